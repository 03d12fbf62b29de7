/*
 * Wraps KeyModule.provide as a Dagger factory for the key string. Both get and the static provide
 * return it, and create always returns one shared instance kept in InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.outlines.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the module returns a constant string, so
    // it never does here.
    return Preconditions.checkNotNullFromProvides(OutlineDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create call, giving a lazily built singleton without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
