package com.hikvision.hikconnect.routertemp.api.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The SDK service that the network layer and AppConfigInfo find through ARouter.
 */
public interface HikConnectSDKService extends IProvider {
    /** Readies a call before it is sent. */
    void prepareCall(Call<?> call, Annotation[] annotations, Retrofit retrofit);

    /** Asks the server for a new session and keeps it; returns its id, or null when refused. */
    String refreshSession();

    String getUid();

    int getAreaId();

    String getIsp();

    String getFcmToken();
}
