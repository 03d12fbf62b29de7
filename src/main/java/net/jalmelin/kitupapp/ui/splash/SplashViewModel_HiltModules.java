/*
 * Registers SplashViewModel with Hilt under its class name. KeyModule contributes the name to a
 * set of view-model keys, and BindsModule maps the same name to SplashViewModel as a ViewModel.
 */
package net.jalmelin.kitupapp.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must remain identical to the @StringKey value in BindsModule, or the two registrations
      // diverge.
      return "net.jalmelin.kitupapp.ui.splash.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
