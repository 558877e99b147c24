package unnamed;

import android.app.Activity;

import com.hikvision.hikconnect.log.dclog.event.AppBtnEvent;
import com.ys.yslog.YsLog;

/** Tracks an event on a page, named by the page's class. */
public final class PageEventTracker {
    public static void track(Activity page, int id) {
        YsLog.log(new AppBtnEvent(id, page == null ? null : page.getClass().getSimpleName()));
    }
}
