/*
 * Wraps the upstream preferences flow as a nullable Int flow of the open-app count, mapped through
 * OpenAppCountCollector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenAppCountFlow(
  private val upstream: Flow<Preferences>
) : Flow<Int?> {
  override suspend fun collect(collector: FlowCollector<Int?>) {
    // This call suspends until the upstream flow completes or is cancelled.
    upstream.collect(OpenAppCountCollector(collector))
  }
}
