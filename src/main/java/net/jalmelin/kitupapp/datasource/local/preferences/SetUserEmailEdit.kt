/*
 * Overwrites the stored user email with the given string when applied to the mutable preferences.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserEmailEdit(private val email: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesUserEmailKey] = email
    }
}
