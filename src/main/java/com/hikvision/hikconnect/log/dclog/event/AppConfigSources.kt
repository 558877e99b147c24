package com.hikvision.hikconnect.log.dclog.event

import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.hikconnect.routertemp.api.arouter.HikConnectSDKService
import com.hikvision.hikconnect.sdk.app.BaseApplication

// Where AppConfigInfo's values come from: the SDK service (through ARouter) and the app's own
// package and manifest (<meta-data> CLIENT_TYPE and APP_CHANNEL).

internal fun initHikConnectSDKService(): HikConnectSDKService? =
    ARouter.getInstance().navigation(HikConnectSDKService::class.java)

/** AppConfigInfo.service: the SDK service. */
internal fun initService(): HikConnectSDKService? = initHikConnectSDKService()

private fun packageInfo() = BaseApplication.instance.packageManager.getPackageInfo(BaseApplication.instance.packageName, 0)

private fun metaData() = BaseApplication.instance.packageManager
    .getApplicationInfo(BaseApplication.instance.packageName, PackageManager.GET_META_DATA).metaData

internal fun initClientType(): Int = metaData()?.getInt("CLIENT_TYPE") ?: 0

internal fun initClientVersion(): String? = packageInfo().versionName

@Suppress("DEPRECATION")
internal fun initCv(): Int = packageInfo().versionCode

internal fun initAppChan(): String? = metaData()?.getString("APP_CHANNEL")
