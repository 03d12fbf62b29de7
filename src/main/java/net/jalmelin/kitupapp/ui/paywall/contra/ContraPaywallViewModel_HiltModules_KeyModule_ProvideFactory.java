/*
 * Exposes the ContraPaywallViewModel key string as a Dagger Factory. Every create call returns the
 * same stateless instance held in InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.paywall.contra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(ContraPaywallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
