/*
 * Passes fetched caller info, after the request's wrap, to onRemote of a CallerInfoFlowRunnable's
 * flow listener, posted there only for a non-null listener.
 */
package unnamed;

import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;

public class NotifyRemoteRunnable implements Runnable {

    public final CallerInfoFlowRunnable runnable;
    public final CallerInfo info;

    public NotifyRemoteRunnable(CallerInfoFlowRunnable runnable, CallerInfo info) {
        this.runnable = runnable;
        this.info = info;
    }

    @Override
    public void run() {
        runnable.listener.onRemote(runnable.request.wrap(info));
    }
}
