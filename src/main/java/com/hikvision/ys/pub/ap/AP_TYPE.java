package com.hikvision.ys.pub.ap;

/**
 * How a device is configured over its own access point: with or without a verify code.
 */
public enum AP_TYPE {
    HIK_ISAPI_VERIFY_CODE,
    HIK_ISAPI_NO_VERIFY_CODE
}
