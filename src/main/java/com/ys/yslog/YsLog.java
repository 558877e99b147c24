package com.ys.yslog;

import com.hikvision.hikconnect.log.dclog.event.AppBtnEvent;

import unnamed.LogUtil;

/**
 * Writes tracked events to the app's log; every event tracker hands on to it.
 */
public final class YsLog {
    public static final String TAG = "YsLog";

    public static void log(AppBtnEvent event) {
        LogUtil.d(TAG, event.toString());
    }
}
