/*
 * Reports how saving went: an error code becomes ErrorManager's message, and success one of two
 * toasts chosen by anyAreaOn. The presenter is made with this activity when the activity object is
 * built, and dismissWaitingDialog is met by BaseActivity.
 */
package com.hikvision.hikconnect.devicesetting.detection;

import android.widget.Toast;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.sdk.app.BaseActivity;
import com.hikvision.hikconnect.utils.Utils;

import hik.common.os.errorcode.management.ErrorManager;

/**
 * The camera's motion detection screen: shows in a toast how saving the settings went.
 */
public class IPCMotionDetectionConfigActivity extends BaseActivity implements IPCMotionDetectionConfigPresenter.View {
    public final IPCMotionDetectionConfigPresenter presenter = new IPCMotionDetectionConfigPresenter(this);

    @Override
    public void onSaveFailed(int errorCode) {
        Toast.makeText(this, new ErrorManager(this).getErrorMessage(errorCode), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveSucceeded(boolean anyAreaOn) {
        Utils.showToast(this, anyAreaOn ? R.string.motion_detection_saved_on : R.string.motion_detection_saved_off);
    }
}
