/*
 * Registers ProfileViewModel with Hilt's view model lookup. KeyModule adds the class name to a
 * string set. BindsModule maps that same name to the instance, typed as ViewModel.
 */
package net.jalmelin.kitupapp.ui.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey repeats KeyModule's string, so both registrations refer to this view model by
     * one name.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
