/*
 * Forwards, for each Preferences snapshot, the Boolean under preferencesUserLoggedInKey to the
 * downstream collector, or false when absent.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInMapCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[preferencesUserLoggedInKey] ?: false)
    }
}
