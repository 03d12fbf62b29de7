/*
 * Registers ResetPasswordViewModel with Hilt under its fully qualified class name. The binding
 * enters a ViewModel map under that key, and the same name is added to a set of strings.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string in KeyModule.provide character for character, since both entries refer
     * to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel";
    }
  }
}
