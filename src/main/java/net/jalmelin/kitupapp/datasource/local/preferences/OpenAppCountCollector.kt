/*
 * Forwards the stored open-app count from each preferences snapshot to the downstream collector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class OpenAppCountCollector(
  private val downstream: FlowCollector<Int?>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // No default is applied here, so a missing key is emitted as null.
    downstream.emit(value[preferencesOpenAppCountKey])
  }
}
