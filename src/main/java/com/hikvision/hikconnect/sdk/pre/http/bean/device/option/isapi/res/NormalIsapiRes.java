package com.hikvision.hikconnect.sdk.pre.http.bean.device.option.isapi.res;

/**
 * A device's plain ISAPI answer; statusCode 1 means OK.
 */
public class NormalIsapiRes {
    public int statusCode;
}
