/*
 * Each collect wraps the caller's collector in a fresh UserIsPremiumMapCollector, so every
 * upstream Preferences snapshot becomes one Boolean emission.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIsPremiumMapFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserIsPremiumMapCollector(collector))
    }
}
