/*
 * Each collect wraps the caller's collector in a fresh UserLastNameMapCollector, so every upstream
 * Preferences snapshot becomes one String emission.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLastNameMapFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserLastNameMapCollector(collector))
    }
}
