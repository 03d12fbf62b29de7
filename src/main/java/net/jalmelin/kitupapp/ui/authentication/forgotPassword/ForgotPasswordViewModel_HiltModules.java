/*
 * Registers ForgotPasswordViewModel with Hilt under its fully qualified class name. The name
 * serves both as the map key for the ViewModel binding and as a string contributed to a set.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay the same as the string in KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel";
    }
  }
}
