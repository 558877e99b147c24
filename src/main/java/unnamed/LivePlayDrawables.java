/*
 * Holds the drawable resource id live_alarm_selector from the app's R.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class LivePlayDrawables {
    public static final int live_alarm_selector = R.drawable.live_alarm_selector;
}
