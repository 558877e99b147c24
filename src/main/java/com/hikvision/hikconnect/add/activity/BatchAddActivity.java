package com.hikvision.hikconnect.add.activity;

import android.app.AlertDialog;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

import unnamed.DialogClickHandler;

/**
 * The screen that adds several devices; its tip dialog is tracked when confirmed.
 */
public class BatchAddActivity extends BaseActivity {
    public void showTipDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.batch_add_tip)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 0))
                .show();
    }
}
