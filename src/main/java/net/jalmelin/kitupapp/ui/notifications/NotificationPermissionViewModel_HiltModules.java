/*
 * Registers NotificationPermissionViewModel with Hilt's view model lookup. KeyModule adds the
 * fully qualified class name to a string set. BindsModule maps the same name to the injected
 * instance, typed as ViewModel.
 */
package net.jalmelin.kitupapp.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This StringKey must read exactly like the string in KeyModule.provide, so that both entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel")
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }
}
