/*
 * Forwards, for each Preferences snapshot, the value under preferencesUserLastNameKey to the
 * downstream collector, or an empty string when absent.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserLastNameMapCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[preferencesUserLastNameKey] ?: "")
    }
}
