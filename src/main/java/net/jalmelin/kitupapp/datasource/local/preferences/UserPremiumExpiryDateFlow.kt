/*
 * Turns each preference snapshot into the stored premium expiry date, or null when it is missing
 * or blank, and every collect re-collects upstream.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPremiumExpiryDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserPremiumExpiryDateCollector(collector))
    }
}
