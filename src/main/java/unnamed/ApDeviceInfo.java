/*
 * Records which device is being set up over its access point and how, fixed once it is
 * constructed.
 */
package unnamed;

import com.hikvision.ys.pub.ap.AP_TYPE;

/**
 * The device chosen for configuration over its access point.
 */
public class ApDeviceInfo {
    public final int netConfigType;
    /**
     * Whether the device needs a verify code during access point setup.
     */
    public final AP_TYPE apConfigType;
    public final String deviceSerialNo;

    public ApDeviceInfo(int netConfigType, AP_TYPE apConfigType, String deviceSerialNo) {
        this.netConfigType = netConfigType;
        this.apConfigType = apConfigType;
        this.deviceSerialNo = deviceSerialNo;
    }
}
