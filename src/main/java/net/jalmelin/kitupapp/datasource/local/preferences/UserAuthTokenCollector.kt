/*
 * Extracts the stored user auth token from each preferences snapshot and emits it downstream.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UserAuthTokenCollector(
  private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // When no token is stored, an empty string is emitted instead of null.
    downstream.emit(value[preferencesUserAuthTokenKey] ?: "")
  }
}
