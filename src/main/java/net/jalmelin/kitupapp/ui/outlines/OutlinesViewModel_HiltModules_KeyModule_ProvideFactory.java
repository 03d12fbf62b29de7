/*
 * Exposes KeyModule.provide as a Dagger factory. Both get and provide return the key string, and
 * create always hands out the one shared instance held in InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.outlines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutlinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutlinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which the constant string
    // it returns never is.
    return Preconditions.checkNotNullFromProvides(OutlinesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, so the singleton is built lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OutlinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutlinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
