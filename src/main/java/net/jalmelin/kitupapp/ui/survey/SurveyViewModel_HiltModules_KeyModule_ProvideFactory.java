/*
 * Exposes the SurveyViewModel key string as a Dagger Factory. All create calls share one stateless
 * instance from InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(SurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final SurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
