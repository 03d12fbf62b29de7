package com.appsflyer.lvl

import android.content.Context

/**
 * Stand-in for AppsFlyer's optional licence verification library (com.appsflyer:lvl, not served here),
 * which the AppsFlyer SDK calls when it starts. A licence server can't be had here, so every check is
 * refused.
 */
object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("No licence server"))
    }
}
