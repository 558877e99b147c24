package com.hikvision.hikconnect.network.restful.exception;

/**
 * A failed request to the cloud, with the app's error code.
 */
public class YSNetSDKException extends Exception {
    private final int errorCode;
    public final String resultDes;
    public final Object object;

    public YSNetSDKException() {
        this(null, 0);
    }

    public YSNetSDKException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public YSNetSDKException(String message, int errorCode, String resultDes) {
        this(message, errorCode, resultDes, 0, null);
    }

    /** object is the response body that carried the error. */
    public YSNetSDKException(String message, int errorCode, String resultDes, int type, Object object) {
        super(message);
        this.errorCode = errorCode;
        this.resultDes = resultDes;
        this.object = object;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
