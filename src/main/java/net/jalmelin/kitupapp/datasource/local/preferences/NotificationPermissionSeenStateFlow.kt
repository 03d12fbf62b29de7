/*
 * Presents the notification-permission-seen flag as a Boolean flow by adapting upstream
 * preferences through NotificationPermissionSeenStateCollector.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionSeenStateFlow(
  private val upstream: Flow<Preferences>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Every upstream snapshot yields one emission, even when the flag has not changed.
    upstream.collect(NotificationPermissionSeenStateCollector(collector))
  }
}
