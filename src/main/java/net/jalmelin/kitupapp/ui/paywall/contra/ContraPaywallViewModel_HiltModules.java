/*
 * Registers ContraPaywallViewModel with Hilt under its class name. KeyModule adds the name to a
 * set of view-model keys, and BindsModule maps the same name to the view model as a ViewModel.
 */
package net.jalmelin.kitupapp.ui.paywall.contra;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContraPaywallViewModel_HiltModules {
  private ContraPaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule exactly, or the key set and the binding
      // map no longer match.
      return "net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel")
    public abstract ViewModel binds(ContraPaywallViewModel vm);
  }
}
