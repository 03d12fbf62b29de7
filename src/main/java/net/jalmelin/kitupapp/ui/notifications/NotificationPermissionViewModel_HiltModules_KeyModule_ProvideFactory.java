/*
 * Exposes the NotificationPermissionViewModel key string as a Dagger Factory. create returns one
 * shared instance kept in InstanceHolder. get and provide both defer to KeyModule.provide.
 */
package net.jalmelin.kitupapp.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(NotificationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create, which gives a lazily built
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
