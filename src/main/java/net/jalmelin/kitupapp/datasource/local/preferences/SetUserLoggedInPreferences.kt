/*
 * Writes the logged-in flag into a DataStore preferences edit under preferencesUserLoggedInKey.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setUserLoggedIn(isLoggedIn: Boolean) {
  set(preferencesUserLoggedInKey, isLoggedIn)
}
