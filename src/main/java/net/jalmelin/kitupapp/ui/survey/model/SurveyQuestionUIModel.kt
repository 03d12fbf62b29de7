package net.jalmelin.kitupapp.ui.survey.model

import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestion

/**
 * A survey question with its answers and their selection state.
 */
data class SurveyQuestionUIModel(
    val question: SurveyQuestion,
    val statefulAnswers: List<SurveyAnswerUIModel>
)
