/*
 * Removes all entries from a mutable preferences set, leaving it empty.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearPreferences() {
  clear()
}
