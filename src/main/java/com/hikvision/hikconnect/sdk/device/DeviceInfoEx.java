package com.hikvision.hikconnect.sdk.device;

import com.hikvision.hikconnect.sdk.pre.model.device.category.DeviceModel;

import unnamed.PlayDevice;

/**
 * A device that knows how many channels it supports (a recorder has several).
 */
public class DeviceInfoEx extends PlayDevice {
    private final int supportChannelNum;

    public DeviceInfoEx(DeviceModel enumModel, int deviceAddType, boolean online, int supportChannelNum) {
        super(enumModel, deviceAddType, online);
        this.supportChannelNum = supportChannelNum;
    }

    public int getSupportChannelNum() {
        return supportChannelNum;
    }
}
