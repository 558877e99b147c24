package com.hikvision.hikconnect.sdk.pre.model.device.doorbell;

/**
 * Who is calling at a doorbell (the calling unit's address) and the call's status.
 */
public class CallerInfo {
    public int buildingNo;
    public int devNo;
    public int devType;
    public int floorNo;
    public int unitNo;
    public int zoneNo;
    /** "idle", "ring" or "onCall"; null when not known. */
    public String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
