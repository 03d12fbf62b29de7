/*
 * Declares the hook through which Hilt injects dependencies into SurveyFragment.
 */
package net.jalmelin.kitupapp.ui.survey;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
