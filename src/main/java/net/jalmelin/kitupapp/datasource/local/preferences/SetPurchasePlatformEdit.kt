/*
 * Records the subscription platform's name under the purchase-platform key, and a null platform
 * writes an empty string rather than removing the key.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform

internal class SetPurchasePlatformEdit(private val platform: SubscriptionPlatform?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesPurchasePlatformKey] = platform?.name ?: ""
    }
}
