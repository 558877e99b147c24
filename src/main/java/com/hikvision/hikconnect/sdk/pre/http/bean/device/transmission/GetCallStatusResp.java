package com.hikvision.hikconnect.sdk.pre.http.bean.device.transmission;

import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;

/**
 * A doorbell's call status; with verFlag 1 it also carries the caller.
 */
public class GetCallStatusResp {
    public int verFlag;
    public CallerInfo callerInfo;
    /** 1 idle, 2 ringing, 3 in a call. */
    public int callStatus;
}
