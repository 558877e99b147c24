/*
 * Exposes the save icon's drawable resource id as a constant.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class DrawableRes {
    public static final int icon_save = R.drawable.icon_save;
}
