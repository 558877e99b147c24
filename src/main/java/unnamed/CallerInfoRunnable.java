/*
 * Runs fetchCallerInfo on the executor thread that asyncGet hands it to and posts the outcome to
 * the UI thread: NotifySuccessRunnable for a result, NotifyErrorRunnable for a YSNetSDKException.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;
import com.ys.ezdatasource.AsyncListener;

public class CallerInfoRunnable implements Runnable {

    public final CallerInfoRequest request;
    public final AsyncListener<CallerInfo, YSNetSDKException> listener;

    public CallerInfoRunnable(CallerInfoRequest request, AsyncListener<CallerInfo, YSNetSDKException> listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            CallerInfo info = request.fetchCallerInfo();
            // Both listener checks happen here, so the notify runnables can call the listener
            // without a null check.
            if (listener != null) {
                request.runOnUiThread(new NotifySuccessRunnable(this, info));
            }
        } catch (YSNetSDKException e) {
            if (listener != null) {
                request.runOnUiThread(new NotifyErrorRunnable(this, e));
            }
        }
    }
}
