/*
 * Wraps an event flow so each collector sees only ShowPaywall events, through a new
 * ShowPaywallFilter on every collect call.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPaywallFilterFlow(
    private val flow: Flow<PurchasableContentEvents>,
) : Flow<PurchasableContentEvents> {

    override suspend fun collect(collector: FlowCollector<PurchasableContentEvents>) {
        flow.collect(ShowPaywallFilter(collector))
    }
}
