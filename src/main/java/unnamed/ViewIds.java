/*
 * Holds four view resource ids from the app's R, each kept under its name in R.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class ViewIds {
    public static final int optionTab = R.id.optionTab;
    public static final int optionManagement = R.id.optionManagement;
    public static final int faultDetect = R.id.faultDetect;
    public static final int title_bar = R.id.title_bar;
}
