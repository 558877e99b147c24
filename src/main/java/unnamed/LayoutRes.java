/*
 * Holds two layout resource ids from the app's R, keeping their names.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class LayoutRes {
    public static final int activity_share_qrcode = R.layout.activity_share_qrcode;
    public static final int fragment_store = R.layout.fragment_store;
}
