/*
 * Overwrites the stored user auth token with the given string when applied to the mutable
 * preferences.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserAuthTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesUserAuthTokenKey] = token
    }
}
