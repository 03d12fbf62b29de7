/*
 * Drops every event that is not ShowPaywall and forwards the rest unchanged, still typed as
 * PurchasableContentEvents.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ShowPaywallFilter(private val collector: FlowCollector<PurchasableContentEvents>) :
    FlowCollector<PurchasableContentEvents> {

    override suspend fun emit(value: PurchasableContentEvents) {
        if (value is PurchasableContentEvents.ShowPaywall) {
            collector.emit(value)
        }
    }
}
