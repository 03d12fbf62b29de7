package net.jalmelin.kitupapp.domain.analytics

import android.content.Context

/**
 * Entry point for analytics; implementations fan calls out to every registered tool.
 */
interface AnalyticEventSender {
    fun init(context: Context)
    fun init(context: Context, userId: String)
    fun logEvent(event: AnalyticEvent)
    fun recordException(throwable: Throwable)

    fun identifyUser(userId: String)

    fun registerConversionListener(listener: (data: Map<String, Any>) -> Unit)
}
