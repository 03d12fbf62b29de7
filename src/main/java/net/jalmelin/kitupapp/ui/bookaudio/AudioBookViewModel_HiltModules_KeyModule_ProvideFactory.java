/*
 * Exposes KeyModule's AudioBookViewModel key string as a Dagger Factory, served by one shared
 * stateless instance.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(AudioBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first reads it, and the
   * JVM's class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final AudioBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
