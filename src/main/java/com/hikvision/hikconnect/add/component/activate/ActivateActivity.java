/*
 * Activates a device by its serial number: the base URL is read from private preferences, a
 * request goes through an ApiHolder built on a Session for that URL, and the outcome is shown as a
 * toast on the main thread. showStep fills in the step text. showActivateDialog shows a tip whose
 * OK button is handled by a DialogClickHandler on this activity.
 */
package com.hikvision.hikconnect.add.component.activate;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.sdk.app.BaseActivity;
import com.hikvision.hikconnect.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.ApDeviceInfo;
import unnamed.ApiHolder;
import unnamed.DialogClickHandler;
import unnamed.Session;
import unnamed.SessionManager;

/**
 * Activates the selected device over its own access point; shows the step reached and the outcome.
 */
public class ActivateActivity extends BaseActivity {
    /** The setting (in SessionManager.PREFS) with the base URL of the device on its access point. */
    public static final String DEVICE_URL = "device_url";

    /**
     * Must be set before activateWithoutCode runs, since its deviceSerialNo names the device to
     * activate there.
     */
    public ApDeviceInfo apDeviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The step text view that showStep looks up lives in this layout, so showStep works only
        // after this call.
        setContentView(R.layout.activity_activate);
    }

    public void showActivateDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.activate_tip)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 1))
                .show();
    }

    /**
     * step fills the placeholder of R.string.activate_step through getString's format arguments;
     * for example, step 2 formats that string with 2.
     */
    public void showStep(int step) {
        ((TextView) findViewById(R.id.step_text)).setText(getString(R.string.activate_step, step));
    }

    public void activateWithoutCode() {
        // Null when the setting was never stored; that null is passed on to Session as it is.
        String url = getSharedPreferences(SessionManager.PREFS, MODE_PRIVATE).getString(DEVICE_URL, null);
        // Both callbacks show toasts, so results are moved to the main thread; an error of any
        // kind shows the same failure message.
        new ApiHolder(new Session(url)).deviceApi.activate(apDeviceInfo.deviceSerialNo).asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> Utils.showToast(this, R.string.device_activated),
                        e -> Utils.showToast(this, R.string.device_activate_failed));
    }
}
