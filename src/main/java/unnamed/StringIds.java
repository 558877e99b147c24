/*
 * Holds two string resource ids from the app's R, keeping their names.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class StringIds {
    public static final int axiom_options_manager = R.string.axiom_options_manager;
    public static final int fault_detect = R.string.fault_detect;
}
