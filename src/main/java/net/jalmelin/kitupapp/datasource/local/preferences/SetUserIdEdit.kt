/*
 * Overwrites the stored user id with the given string when applied to the mutable preferences.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserIdEdit(private val userId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesUserIdKey] = userId
    }
}
