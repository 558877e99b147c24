package unnamed;

import android.view.View;

import com.hikvision.hikconnect.log.dclog.event.AppBtnEvent;
import com.ys.yslog.YsLog;

/** Tracks a click on a view of the given type. */
public final class ClickEventTracker {
    public static void track(View view, String type, int id) {
        YsLog.log(new AppBtnEvent(id, type));
    }
}
