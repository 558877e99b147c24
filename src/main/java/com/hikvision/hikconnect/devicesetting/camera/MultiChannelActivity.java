package com.hikvision.hikconnect.devicesetting.camera;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

/**
 * The settings screen of a multi-channel device.
 */
public class MultiChannelActivity extends BaseActivity {
}
