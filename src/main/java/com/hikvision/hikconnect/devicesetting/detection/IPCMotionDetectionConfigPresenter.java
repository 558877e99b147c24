package com.hikvision.hikconnect.devicesetting.detection;

/**
 * Motion detection settings of a camera; view is the screen that shows how saving went.
 */
public class IPCMotionDetectionConfigPresenter {
    public interface View {
        void dismissWaitingDialog();

        void onSaveFailed(int errorCode);

        void onSaveSucceeded(boolean anyAreaOn);
    }

    public final View view;

    public IPCMotionDetectionConfigPresenter(View view) {
        this.view = view;
    }
}
