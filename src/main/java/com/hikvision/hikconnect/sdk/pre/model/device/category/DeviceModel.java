package com.hikvision.hikconnect.sdk.pre.model.device.category;

/**
 * The kind of a device: an ordinary camera, a recorder (NVR, DVR) or an alarm box.
 */
public enum DeviceModel {
    IPC,
    NVR,
    DVR,
    ALARM_BOX
}
