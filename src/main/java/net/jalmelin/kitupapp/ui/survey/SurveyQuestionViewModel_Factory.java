/*
 * Builds SurveyQuestionViewModel, whose constructor takes no arguments. The factory therefore
 * keeps no providers, and create returns one shared instance held in InstanceHolder.
 */
package net.jalmelin.kitupapp.ui.survey;

import dagger.internal.Factory;

public final class SurveyQuestionViewModel_Factory implements Factory<SurveyQuestionViewModel> {
  @Override
  public SurveyQuestionViewModel get() {
    return newInstance();
  }

  public static SurveyQuestionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Even with a shared factory, each call returns a new view model.
   */
  public static SurveyQuestionViewModel newInstance() {
    return new SurveyQuestionViewModel();
  }

  private static final class InstanceHolder {
    private static final SurveyQuestionViewModel_Factory INSTANCE = new SurveyQuestionViewModel_Factory();
  }
}
