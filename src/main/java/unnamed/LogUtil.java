package unnamed;

import com.hikvision.hikconnect.log.HXLog;

/**
 * Static logging used by the network layer; every entry goes through HXLog.
 */
public final class LogUtil {
    public static final Logger LOGGER = new HXLog();

    public static void d(String tag, String msg) {
        LOGGER.d(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        LOGGER.e(tag, msg, throwable);
    }

    public static void printStack(String tag, Throwable throwable) {
        LOGGER.logThrowable(tag, throwable);
    }
}
