package com.ys.devicemgr;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.ys.devicemgr.model.DeviceInfoExt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiHolder;
import unnamed.SessionManager;

/**
 * The user's devices by serial: those fetched from the server are kept in a cache.
 */
public final class DeviceManager {
    private static final Map<String, DeviceInfoExt> CACHE = new ConcurrentHashMap<>();

    private DeviceManager() {
    }

    public static DeviceRequest getDevice(String deviceSerial) {
        return new DeviceRequest(deviceSerial);
    }

    public static final class DeviceRequest {
        public final String deviceSerial;

        DeviceRequest(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        /** The cached device, or null. */
        public DeviceInfoExt local() {
            return CACHE.get(deviceSerial);
        }

        /** Fetches the device from the server and keeps it. */
        public DeviceInfoExt remote() throws YSNetSDKException {
            DeviceInfoExt device = new ApiHolder(SessionManager.current()).deviceApi.getDevice(deviceSerial).execute().deviceInfo;
            CACHE.put(deviceSerial, device);
            return device;
        }
    }
}
