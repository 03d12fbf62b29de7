/*
 * Retypes an event flow as ShowPaywall through ShowPaywallExtractor. It does no filtering, so any
 * other event fails the cast.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPaywallFlow(
    private val flow: Flow<PurchasableContentEvents>,
) : Flow<PurchasableContentEvents.ShowPaywall> {

    override suspend fun collect(collector: FlowCollector<PurchasableContentEvents.ShowPaywall>) {
        flow.collect(ShowPaywallExtractor(collector))
    }
}
