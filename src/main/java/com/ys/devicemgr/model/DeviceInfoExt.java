package com.ys.devicemgr.model;

/**
 * A device of the user's as the server describes it, with what it supports.
 */
public class DeviceInfoExt {
    private DeviceSupport deviceSupport;

    public DeviceSupport getDeviceSupport() {
        return deviceSupport;
    }

    public static class DeviceSupport {
        /** 1 when the device takes ISAPI requests. */
        private int supportIsapi;

        public int getSupportIsapi() {
            return supportIsapi;
        }
    }
}
