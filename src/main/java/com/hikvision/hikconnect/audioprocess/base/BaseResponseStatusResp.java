package com.hikvision.hikconnect.audioprocess.base;

/**
 * A device's reply to a configuration request.
 */
public class BaseResponseStatusResp {
}
