package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Title bar navigation by type: 14 goes back, closing the page.
 */
public final class NavClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public NavClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 14) {
            activity.finish();
        }
    }
}
