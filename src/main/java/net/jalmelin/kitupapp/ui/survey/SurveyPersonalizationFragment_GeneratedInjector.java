/*
 * Declares the hook through which Hilt injects dependencies into SurveyPersonalizationFragment.
 */
package net.jalmelin.kitupapp.ui.survey;

public interface SurveyPersonalizationFragment_GeneratedInjector {
  void injectSurveyPersonalizationFragment(
      SurveyPersonalizationFragment surveyPersonalizationFragment);
}
