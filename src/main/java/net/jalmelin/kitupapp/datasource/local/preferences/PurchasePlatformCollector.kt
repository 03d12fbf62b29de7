/*
 * Converts each preferences snapshot into the stored purchase platform, or null, and emits the
 * result downstream.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank

class PurchasePlatformCollector(
  private val downstream: FlowCollector<SubscriptionPlatform?>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // A missing or blank stored name yields no platform
    val platform: SubscriptionPlatform? = value.let {
      // run keeps the stored name only when isNotNullOrEmptyOrBlank passes; otherwise the name
      // becomes null.
      val purchasePlatformName: String? = it[preferencesPurchasePlatformKey].run {
        if (this.isNotNullOrEmptyOrBlank()) this
        else null
      }
      // A kept name is resolved with SubscriptionPlatform.valueOf, and anything that call throws
      // propagates out of emit and the surrounding collect.
      purchasePlatformName?.let { providedName -> SubscriptionPlatform.valueOf(providedName) }
    }

    downstream.emit(platform)
  }
}
