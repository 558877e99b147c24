/*
 * Door list screen that is its DoorlistPresent's view from onCreate until onDestroy, and shows the
 * presenter's reports as short toasts.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.sdk.app.BaseActivity;
import com.hikvision.hikconnect.utils.Utils;

import hik.business.os.cloudacs.bluetooth.present.DoorlistPresent;

/**
 * The door list screen: attached to its presenter while it lives, it shows what it is told in a
 * toast.
 */
public class DoorListActivity extends BaseActivity implements DoorListView {
    public final DoorlistPresent presenter = new DoorlistPresent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.view = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared before the activity goes away, so the presenter's view is null once the screen
        // is gone.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onOperationSuccess(boolean success) {
        // The outcome chooses between the success and failure string resources.
        Utils.showToast(this, success ? R.string.door_operation_success : R.string.door_operation_fail);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
