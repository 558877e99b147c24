/*
 * Reports fetched caller info, after the request's wrap, to onResult of a CallerInfoRunnable's
 * listener with From.REMOTE, posted there only for a non-null listener.
 */
package unnamed;

import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;
import com.ys.ezdatasource.From;

public class NotifySuccessRunnable implements Runnable {

    public final CallerInfoRunnable runnable;
    public final CallerInfo info;

    public NotifySuccessRunnable(CallerInfoRunnable runnable, CallerInfo info) {
        this.runnable = runnable;
        this.info = info;
    }

    @Override
    public void run() {
        runnable.listener.onResult(runnable.request.wrap(info), From.REMOTE);
    }
}
