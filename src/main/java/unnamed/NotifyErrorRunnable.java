/*
 * Carries a YSNetSDKException to the listener of a CallerInfoRunnable, which posts this to the UI
 * thread only when that listener is non-null.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

public class NotifyErrorRunnable implements Runnable {

    public final CallerInfoRunnable runnable;
    public final YSNetSDKException exception;

    public NotifyErrorRunnable(CallerInfoRunnable runnable, YSNetSDKException exception) {
        this.runnable = runnable;
        this.exception = exception;
    }

    @Override
    public void run() {
        runnable.listener.onError(exception);
    }
}
