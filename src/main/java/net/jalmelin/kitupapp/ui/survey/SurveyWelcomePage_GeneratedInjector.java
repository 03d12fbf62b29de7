/*
 * Declares the hook through which Hilt injects dependencies into SurveyWelcomePage.
 */
package net.jalmelin.kitupapp.ui.survey;

public interface SurveyWelcomePage_GeneratedInjector {
  void injectSurveyWelcomePage(SurveyWelcomePage surveyWelcomePage);
}
