/*
 * Logs a tracked event that carries only an id through YsLog.
 */
package unnamed;

import com.hikvision.hikconnect.log.dclog.event.AppBtnEvent;
import com.ys.yslog.YsLog;

public final class EventTracker {
    public static void track(int id) {
        YsLog.log(new AppBtnEvent(id));
    }
}
