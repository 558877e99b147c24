package unnamed;

import com.hikvision.hikconnect.sdk.pre.model.device.category.DeviceModel;

/**
 * The device shown in a play window: its kind, how it was added, whether it is online, and its
 * serial.
 */
public class PlayDevice {
    private final DeviceModel enumModel;
    private final int deviceAddType;
    private final boolean online;
    private final String deviceSerial;

    public PlayDevice(DeviceModel enumModel, int deviceAddType, boolean online) {
        this(enumModel, deviceAddType, online, null);
    }

    public PlayDevice(DeviceModel enumModel, int deviceAddType, boolean online, String deviceSerial) {
        this.enumModel = enumModel;
        this.deviceAddType = deviceAddType;
        this.online = online;
        this.deviceSerial = deviceSerial;
    }

    public DeviceModel getEnumModel() {
        return enumModel;
    }

    public int getDeviceAddType() {
        return deviceAddType;
    }

    public boolean isOnline() {
        return online;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }
}
