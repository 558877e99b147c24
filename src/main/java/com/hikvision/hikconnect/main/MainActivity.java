package com.hikvision.hikconnect.main;

import android.os.Bundle;

import com.hikvision.hikconnect.localmgt.store.StoreFragment;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

/**
 * The app's main screen, which the launcher starts: the store page.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment()).commitNow();
        }
    }
}
