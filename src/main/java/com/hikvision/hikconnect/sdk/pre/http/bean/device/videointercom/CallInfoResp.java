package com.hikvision.hikconnect.sdk.pre.http.bean.device.videointercom;

import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;

/**
 * A video intercom device's ISAPI answer about its caller.
 */
public class CallInfoResp {
    public CallerInfo callerInfo;
}
