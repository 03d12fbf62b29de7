/*
 * Turns each preferences snapshot into the notification-permission-seen flag and forwards that
 * flag downstream.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionSeenStateCollector(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // A missing entry reads as false, so the flag is never null.
    downstream.emit(value[preferencesNotifPermissionSeen] ?: false)
  }
}
