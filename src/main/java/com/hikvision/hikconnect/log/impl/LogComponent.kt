package com.hikvision.hikconnect.log.impl

/**
 * Whether the app writes its log; the app may turn it off.
 */
object LogComponent {
    @JvmStatic
    var enabled = true
}
