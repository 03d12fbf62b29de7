/*
 * Stores the user's name in a DataStore preferences edit.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setUserName(name: String) {
  set(preferencesUserNameKey, name)
}
