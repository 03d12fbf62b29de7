/*
 * Exposes the SurveyQuestionViewModel key string as a Dagger Factory. Every create call returns
 * the same stateless instance from InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(SurveyQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initializes this holder.
   */
  private static final class InstanceHolder {
    private static final SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
