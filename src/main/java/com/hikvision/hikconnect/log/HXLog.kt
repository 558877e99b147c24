/*
 * Sends log calls to LogModule.DEFAULT at debug, warn or error level, and does nothing while
 * LogComponent.enabled is false. When a Throwable is given, its stack trace from
 * Log.getStackTraceString is added after a newline, so a single entry holds both the message and
 * the trace.
 */
package com.hikvision.hikconnect.log

import android.util.Log
import com.hikvision.hikconnect.log.impl.LogComponent
import unnamed.LogModule
import unnamed.Logger

class HXLog : Logger{
    override fun logThrowable(tag: String, tr: Throwable) {
        if (!LogComponent.enabled) {
            return
        }
        if (tr == null) {
            LogModule.DEFAULT.error(tag, "")
        } else {
            LogModule.DEFAULT.error(tag, "".plus("\n").plus(Log.getStackTraceString(tr)))
        }
    }

    /**
     * Each level method follows the same order: it checks the enabled switch first, so a disabled
     * logger never formats a stack trace, and then chooses between the plain message and the
     * message with the trace added.
     */
    override fun d(tag: String, msg: String, e: Throwable?) {
        if (!LogComponent.enabled) {
            return
        }
        if (e == null) {
            LogModule.DEFAULT.debug(tag, msg)
        } else {
            LogModule.DEFAULT.debug(tag, msg.plus("\n").plus(Log.getStackTraceString(e)))
        }
    }

    override fun e(tag: String, msg: String, e: Throwable?) {
        if (!LogComponent.enabled) {
            return
        }
        if (e == null) {
            LogModule.DEFAULT.error(tag, msg)
        } else {
            LogModule.DEFAULT.error(tag, msg.plus("\n").plus(Log.getStackTraceString(e)))
        }
    }

    override fun w(tag: String, msg: String, e: Throwable?) {
        if (!LogComponent.enabled) {
            return
        }
        if (e == null) {
            LogModule.DEFAULT.warn(tag, msg)
        } else {
            LogModule.DEFAULT.warn(tag, msg.plus("\n").plus(Log.getStackTraceString(e)))
        }
    }
}
