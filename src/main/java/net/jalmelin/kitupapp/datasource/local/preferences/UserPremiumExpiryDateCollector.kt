package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.jalmelin.kitupapp.extentions.isEmptyOrBlank

/**
 * Type parameter T is unchecked; any emitted value that is not Preferences fails with
 * ClassCastException.
 */
class UserPremiumExpiryDateCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Reads the expiry entry; absent key yields null rather than throwing.
        val token = (value as Preferences)[preferencesUserPremiumExpiryKey]
        // A missing or blank stored expiry date is reported as null
        collector.emit(if (token == null || token.isEmptyOrBlank()) null else token)
    }
}
