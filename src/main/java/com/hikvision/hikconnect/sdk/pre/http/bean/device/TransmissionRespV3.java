package com.hikvision.hikconnect.sdk.pre.http.bean.device;

import com.hikvision.hikconnect.network.bean.BaseRespV3;

/**
 * A V3 reply that passes on a device's answer; data is the answer's JSON text.
 */
public class TransmissionRespV3 extends BaseRespV3 {
    public String data;
}
