package com.hikvision.hikconnect.sdk.pre.http.bean.device.transmission;

/**
 * A doorbell's caller, as the caller-info request gives it.
 */
public class GetCallerInfoResp {
    public int buildingNo;
    public int devNo;
    public int devType;
    public int floorNo;
    public int unitNo;
    public int zoneNo;
}
