/*
 * Provides the user auth token as a String flow by collecting the upstream preferences through
 * UserAuthTokenCollector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAuthTokenFlow(
  private val upstream: Flow<Preferences>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Each preferences emission produces exactly one token emission.
    upstream.collect(UserAuthTokenCollector(collector))
  }
}
