/*
 * Handles a paywall request by first reporting the shown event through the view model, then
 * showing the paywall for the event's key.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class PaywallEventCollector(private val activity: MainActivity) :
    FlowCollector<PurchasableContentEvents.ShowPaywall> {
    override suspend fun emit(value: PurchasableContentEvents.ShowPaywall) {
        activity.mainViewModel.sendPaywallShownEvent()
        activity.paywallManager.show(value.key, activity)
    }
}
