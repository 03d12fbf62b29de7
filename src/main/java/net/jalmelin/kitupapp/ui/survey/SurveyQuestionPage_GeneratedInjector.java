/*
 * Declares the hook through which Hilt injects dependencies into SurveyQuestionPage.
 */
package net.jalmelin.kitupapp.ui.survey;

public interface SurveyQuestionPage_GeneratedInjector {
  void injectSurveyQuestionPage(SurveyQuestionPage surveyQuestionPage);
}
