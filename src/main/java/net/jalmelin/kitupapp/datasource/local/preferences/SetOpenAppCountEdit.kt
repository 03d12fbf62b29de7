/*
 * Sets the stored open-app count to the given value outright, so any increment must be computed by
 * the caller.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetOpenAppCountEdit(private val count: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesOpenAppCountKey] = count
    }
}
