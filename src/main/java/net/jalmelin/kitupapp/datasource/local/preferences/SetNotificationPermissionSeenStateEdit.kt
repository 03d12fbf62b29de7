/*
 * Writes the hasSeen flag under the notification-permission-seen key, as a suspend transform of
 * the kind DataStore's edit applies.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetNotificationPermissionSeenStateEdit(private val hasSeen: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferencesNotifPermissionSeen] = hasSeen
    }
}
