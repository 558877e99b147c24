package com.hikvision.hikconnect.sdk.app;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's activities; it shows and dismisses the waiting dialog.
 */
public class BaseActivity extends FragmentActivity {
    private ProgressDialog waitingDialog;

    public void showWaitingDialog() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
        }
        waitingDialog.show();
    }

    public void dismissWaitingDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
}
