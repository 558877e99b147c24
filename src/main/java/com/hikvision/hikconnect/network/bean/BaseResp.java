package com.hikvision.hikconnect.network.bean;

/**
 * A V2 reply of the cloud: resultCode 0 is success.
 */
public class BaseResp<T> {
    public int resultCode;
    public String resultDes;
    /** What the reply carries. */
    public T data;
}
