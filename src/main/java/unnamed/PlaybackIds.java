/*
 * Holds the view resource id hour_select_tv from the app's R.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class PlaybackIds {
    public static final int hour_select_tv = R.id.hour_select_tv;
}
