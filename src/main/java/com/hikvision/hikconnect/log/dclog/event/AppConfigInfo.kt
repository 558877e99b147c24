/*
 * Exposes configuration values from one shared object. Values made by init functions are computed
 * once, on first read, through lazy delegates. The uid, areaId, isp and fcmToken values are
 * instead read from hikConnectSDKService on every access, and areaId falls back to 0 when that
 * service is null.
 */
package com.hikvision.hikconnect.log.dclog.event

object AppConfigInfo {

    private fun setUid(uid: String) {

    }

    private fun setAreaId(areaId: Int) {

    }

    private fun setIsp(isp: String) {

    }

    private fun setFcmToken(fcmToken: String) {

    }

    val service by lazy {
        initService()
    }

    private val hikConnectSDKService by lazy {
        initHikConnectSDKService()
    }

    /**
     * 用户ID
     */
    val uid
        get() = hikConnectSDKService?.getUid()

    /**
     * 用户当前区域
     */
    val areaId
        get() = hikConnectSDKService?.areaId ?: 0

    /**
     * 客户端类型
     */
    val clientType: Int by lazy {
        initClientType()
    }

    /**
     * Android客户端版本
     */
    val clientVersion by lazy {
        initClientVersion()
    }

    /**
     * 应用版本号（发布版本）
     */
    val cv by lazy {
        initCv()
    }

    /**
     * 应用市场渠道号
     */
    val appChan: String? by lazy {
        initAppChan()
    }

    /**
     * ISP服务提供商
     */
    val isp
        get() = hikConnectSDKService?.getIsp()

    /**
     * Like uid and isp, this is read again on each access, so a token changed in the service shows
     * up here; it is null when the service is null.
     */
    val fcmToken
        get() = hikConnectSDKService?.getFcmToken()

}
