/*
 * Implements the analytics use case by forwarding each call straight to the injected
 * AnalyticEventSender, adding no filtering or state of its own.
 */
package net.jalmelin.kitupapp.domain.usecase.application.analytic

import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender

class SendAnalyticEventUseCaseImpl(
    private val analyticEventSender: AnalyticEventSender
) : SendAnalyticEventUseCase {
    override fun sendEvent(analyticEvent: AnalyticEvent) {
        analyticEventSender.logEvent(analyticEvent)
    }

    override fun sendException(throwable: Throwable) {
        analyticEventSender.recordException(throwable)
    }

    /**
     * The plain description is wrapped in an UnknownError so both exception overloads reach the
     * same recordException call.
     */
    override fun sendException(problemDescription: String) {
        analyticEventSender.recordException(UnknownError(problemDescription))
    }
}
