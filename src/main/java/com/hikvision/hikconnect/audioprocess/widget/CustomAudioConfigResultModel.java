/*
 * A mutable holder pairing a channel's name with the text of its result; both fields stay null
 * until their setters run.
 */
package com.hikvision.hikconnect.audioprocess.widget;

/**
 * The result of configuring one channel's audio.
 */
public class CustomAudioConfigResultModel {
    private String channelName;
    private String result;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
