/*
 * Exposes the application language as a Flow by collecting the upstream preferences through
 * ApplicationLanguageCollector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplicationLanguageFlow(
  private val upstream: Flow<Preferences>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Each call to collect starts a new collection of the upstream flow.
    upstream.collect(ApplicationLanguageCollector(collector))
  }
}
