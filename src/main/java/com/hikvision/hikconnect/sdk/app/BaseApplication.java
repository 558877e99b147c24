package com.hikvision.hikconnect.sdk.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The app's Application: sets the router going with the routes that arouter-compiler generated.
 */
public class BaseApplication extends Application {
    /** Route classes registered the way ARouter's Gradle plugin would, since no dex scan runs here. */
    private static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /** ARouter keeps its state in statics, so it is set going once per process. */
    private static boolean routerStarted;

    /** The running app, for code that has no Context of its own (settings, package info). */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startRouter(this);
    }

    private static synchronized void startRouter(Application app) {
        if (routerStarted) {
            return;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                register.invoke(null, route);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Routes not registered", e);
        }
        ARouter.init(app);
        routerStarted = true;
    }
}
