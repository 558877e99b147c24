/*
 * Fetches caller info synchronously on whatever thread runs it and posts the outcome to the UI
 * thread through the request, as onRemote for a result or onError for a YSNetSDKException.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;
import com.ys.ezdatasource.AsyncFlowListener;

public class CallerInfoFlowRunnable implements Runnable {

    public final CallerInfoRequest request;
    public final AsyncFlowListener<CallerInfo, YSNetSDKException> listener;

    public CallerInfoFlowRunnable(CallerInfoRequest request, AsyncFlowListener<CallerInfo, YSNetSDKException> listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            CallerInfo info = request.fetchCallerInfo();
            // With a null listener the fetch still runs but nothing is posted; exceptions other
            // than YSNetSDKException leave run().
            if (listener != null) {
                request.runOnUiThread(new NotifyRemoteRunnable(this, info));
            }
        } catch (YSNetSDKException e) {
            if (listener != null) {
                request.runOnUiThread(new NotifyFlowErrorRunnable(this, e));
            }
        }
    }
}
