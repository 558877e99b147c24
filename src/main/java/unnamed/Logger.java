package unnamed;

/**
 * The app's logger; HXLog is its implementation. The static d reaches HXLog through LogUtil.
 */
public interface Logger {
    void logThrowable(String tag, Throwable tr);

    void d(String tag, String msg, Throwable e);

    void e(String tag, String msg, Throwable e);

    void w(String tag, String msg, Throwable e);

    static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }
}
