/*
 * Maps each preferences snapshot to its stored application language and passes that string on to
 * the downstream collector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class ApplicationLanguageCollector(
  private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // An absent entry is sent as an empty string, so downstream never receives null.
    downstream.emit(value[preferencesApplicationLanguage] ?: "")
  }
}
