/*
 * Holds the string resource id go_hikconnect_share_page from the app's R.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class StringRes {
    public static final int go_hikconnect_share_page = R.string.go_hikconnect_share_page;
}
