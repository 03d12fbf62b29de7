/*
 * Writes the given language string under the application-language key when applied as a DataStore
 * edit transform.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetApplicationLanguageEdit(private val language: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesApplicationLanguage] = language
    }
}
