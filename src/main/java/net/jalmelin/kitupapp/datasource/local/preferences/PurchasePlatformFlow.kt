/*
 * Exposes the purchase platform as a nullable flow by running the upstream preferences through
 * PurchasePlatformCollector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform

class PurchasePlatformFlow(
  private val upstream: Flow<Preferences>
) : Flow<SubscriptionPlatform?> {
  override suspend fun collect(collector: FlowCollector<SubscriptionPlatform?>) {
    // An exception from mapping a stored name reaches the caller of this collect.
    upstream.collect(PurchasePlatformCollector(collector))
  }
}
