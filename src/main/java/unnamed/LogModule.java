package unnamed;

import android.util.Log;

/**
 * Where log entries end up: DEFAULT writes them to android.util.Log.
 */
public final class LogModule {
    public static final LogModule DEFAULT = new LogModule();

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
