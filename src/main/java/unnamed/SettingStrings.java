/*
 * Holds the string resource id detail_modify_fail from the app's R.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class SettingStrings {
    public static final int detail_modify_fail = R.string.detail_modify_fail;
}
