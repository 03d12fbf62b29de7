/*
 * Narrows each event to ShowPaywall by a cast and passes it on. Any other event type fails the
 * cast, so upstream filtering is required.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ShowPaywallExtractor(
    private val collector: FlowCollector<PurchasableContentEvents.ShowPaywall>,
) : FlowCollector<PurchasableContentEvents> {

    override suspend fun emit(value: PurchasableContentEvents) {
        collector.emit(value as PurchasableContentEvents.ShowPaywall)
    }
}
