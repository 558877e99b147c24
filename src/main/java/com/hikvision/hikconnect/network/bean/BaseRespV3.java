package com.hikvision.hikconnect.network.bean;

/**
 * A V3 reply of the cloud: meta.code 200 is success; httpCode is the reply's HTTP status.
 */
public class BaseRespV3 {
    public transient int httpCode;
    public Meta meta;

    public static class Meta {
        public int code;
        public String message;
    }
}
