/*
 * Forwards, for each Preferences snapshot, the Boolean under preferencesUserIsPremiumKey to the
 * downstream collector, sending false when the key is absent.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserIsPremiumMapCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[preferencesUserIsPremiumKey] ?: false)
    }
}
