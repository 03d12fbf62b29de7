/*
 * Registers AuthenticationViewModel with Hilt under one string key: the ViewModel's fully
 * qualified class name. BindsModule puts the instance into a map of ViewModels under that key, and
 * KeyModule adds the same string to a set of strings.
 */
package net.jalmelin.kitupapp.ui.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules {
  private AuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule returns exactly, or the set entry and the map
     * entry would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel";
    }
  }
}
