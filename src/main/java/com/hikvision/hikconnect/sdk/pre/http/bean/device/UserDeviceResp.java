package com.hikvision.hikconnect.sdk.pre.http.bean.device;

import com.hikvision.hikconnect.network.bean.BaseResp;

/**
 * A V2 reply that passes on a device's answer; data is the answer's text.
 */
public class UserDeviceResp extends BaseResp<String> {
}
