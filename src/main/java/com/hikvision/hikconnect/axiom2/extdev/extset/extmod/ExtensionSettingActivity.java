package com.hikvision.hikconnect.axiom2.extdev.extset.extmod;

import android.app.AlertDialog;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

import unnamed.DialogClickHandler;
import unnamed.ExtensionSettingPresenter;

/**
 * Settings of an alarm hub's extension module; its dialog unlinks the module.
 */
public class ExtensionSettingActivity extends BaseActivity {
    public final ExtensionSettingPresenter mPresenter = new ExtensionSettingPresenter();
    /** The alarm hub. */
    public String deviceId;

    public void showUnlinkDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.extension_unrelate_tip)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 2))
                .show();
    }
}
