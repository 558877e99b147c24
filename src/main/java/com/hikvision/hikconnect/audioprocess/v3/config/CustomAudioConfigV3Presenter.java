/*
 * Holds the view callbacks and the channel whose custom audio is configured; both are fixed at
 * construction.
 */
package com.hikvision.hikconnect.audioprocess.v3.config;

import com.hikvision.hikconnect.audioprocess.widget.CustomAudioConfigResultModel;

import java.util.List;

import unnamed.ChannelInfo;

/**
 * Configures the custom audio of one channel.
 */
public class CustomAudioConfigV3Presenter {
    /**
     * Callbacks to the screen: closing the waiting dialog and showing a list of result models.
     */
    public interface View {
        void dismissWaitingDialog();

        void showConfigResult(List<CustomAudioConfigResultModel> list);
    }

    public final View view;
    public final ChannelInfo channelInfo;

    public CustomAudioConfigV3Presenter(View view, ChannelInfo channelInfo) {
        this.view = view;
        this.channelInfo = channelInfo;
    }
}
