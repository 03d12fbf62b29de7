/*
 * Declares analytics operations for callers: log an event, or record an exception from a
 * description or a Throwable.
 */
package net.jalmelin.kitupapp.domain.usecase.application.analytic

import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent

interface SendAnalyticEventUseCase {
    fun sendEvent(analyticEvent: AnalyticEvent)
    fun sendException(problemDescription: String)
    fun sendException(throwable: Throwable)
}
