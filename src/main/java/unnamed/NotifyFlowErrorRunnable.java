/*
 * Delivers a YSNetSDKException to onError of a CallerInfoFlowRunnable's listener; that runnable
 * posts this only when its listener is non-null.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

public class NotifyFlowErrorRunnable implements Runnable {

    public final CallerInfoFlowRunnable runnable;
    public final YSNetSDKException exception;

    public NotifyFlowErrorRunnable(CallerInfoFlowRunnable runnable, YSNetSDKException exception) {
        this.runnable = runnable;
        this.exception = exception;
    }

    @Override
    public void run() {
        runnable.listener.onError(exception);
    }
}
