/*
 * Declares the one method through which NotificationPermissionDialog receives its injected
 * dependencies.
 */
package net.jalmelin.kitupapp.ui.notifications;

public interface NotificationPermissionDialog_GeneratedInjector {
  void injectNotificationPermissionDialog(NotificationPermissionDialog notificationPermissionDialog);
}
