package com.hikvision.hikconnect.sdk.pre.biz.device.impl;

import com.hikvision.hikconnect.network.bean.BaseResp;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

/**
 * Device calls' response handling.
 */
public class DeviceBiz {

    /** What a V2 reply carries when its result code is 0; otherwise the error, with its code
     *  converted the way ServiceCall converts V2 result codes. */
    public static <T> T parseResponse(BaseResp<T> response) throws YSNetSDKException {
        int code = response.resultCode;
        if (code == 0) {
            return response.data;
        }
        if (code == 10148686) {
            throw new YSNetSDKException("Server Exception", code, response.resultDes);
        }
        if (code > 1324256) {
            code = code - 1324256;
        } else if (code > 1259720) {
            code = code - 1259720;
        } else if (code > 1064112) {
            code = code - 1064112;
        }
        code = code >= 100000 ? code + 1000000 : code + 100000;
        throw new YSNetSDKException("Server Exception", code, response.resultDes, 1, response);
    }
}
