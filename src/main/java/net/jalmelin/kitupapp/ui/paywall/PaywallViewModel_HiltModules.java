/*
 * Registers PaywallViewModel for Hilt's view-model lookup. BindsModule places the injected
 * instance into a ViewModel map keyed by its class-name string. KeyModule adds the same string to
 * a set of keys.
 */
package net.jalmelin.kitupapp.ui.paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string KeyModule returns, so the two must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.paywall.PaywallViewModel")
    public abstract ViewModel binds(PaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the string set; a repeated string would collapse into one element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.paywall.PaywallViewModel";
    }
  }
}
