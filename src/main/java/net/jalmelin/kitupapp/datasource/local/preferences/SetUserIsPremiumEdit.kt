/*
 * Writes the premium flag under its preference key, and applying it again simply replaces the
 * earlier value.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserIsPremiumEdit(private val isPremium: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesUserIsPremiumKey] = isPremium
    }
}
