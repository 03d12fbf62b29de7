/*
 * Overwrites the stored last name with the given string when applied to the mutable preferences.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserLastNameEdit(private val lastName: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesUserLastNameKey] = lastName
    }
}
