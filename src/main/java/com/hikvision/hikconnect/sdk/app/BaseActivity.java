package com.hikvision.hikconnect.sdk.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's activities.
 */
public class BaseActivity extends FragmentActivity {
}
