package unnamed;

import com.hikvision.hikconnect.sdk.pre.model.device.category.DeviceModel;

/**
 * The device shown in a play window: its kind, how it was added, and whether it is online.
 */
public class PlayDevice {
    private final DeviceModel enumModel;
    private final int deviceAddType;
    private final boolean online;

    public PlayDevice(DeviceModel enumModel, int deviceAddType, boolean online) {
        this.enumModel = enumModel;
        this.deviceAddType = deviceAddType;
        this.online = online;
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
}
