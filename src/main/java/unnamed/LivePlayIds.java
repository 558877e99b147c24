/*
 * Holds two view resource ids from the app's R, keeping their names.
 */
package unnamed;

import com.hikvision.hikconnect.R;

public final class LivePlayIds {
    public static final int main_live_alarm_operation_id = R.id.main_live_alarm_operation_id;
    public static final int capture_image = R.id.capture_image;
}
