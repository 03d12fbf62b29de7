/*
 * Declares the analytics entry points: initialising tools, logging AnalyticEvent instances,
 * recording exceptions, identifying users and receiving conversion data.
 */
package net.jalmelin.kitupapp.domain.analytics

import android.content.Context

private const val TAG = "AnalyticEventSender"

interface AnalyticEventSender {
    fun init(context: Context)
    fun init(context: Context, userId: String)
    fun logEvent(event: AnalyticEvent)
    fun recordException(throwable: Throwable)

    fun identifyUser(userId: String)

    fun registerConversionListener(listener: (data: Map<String, Any>) -> Unit)
}
