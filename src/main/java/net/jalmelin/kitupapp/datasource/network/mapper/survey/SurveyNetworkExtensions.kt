/*
 * Maps a network question rule, which may be null, onto the domain survey question type.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.survey

import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestionType
import net.jalmelin.kitupapp.type.QuestionType

fun QuestionType?.toSurveyQuestionType(): SurveyQuestionType {
    // The four shared rules map one to one. A null rule or any other constant falls back to
    // SingleSelection.
    return when(this) {
        QuestionType.SingleSelection -> SurveyQuestionType.SingleSelection
        QuestionType.Dichotomous -> SurveyQuestionType.Dichotomous
        QuestionType.MultipleChoice -> SurveyQuestionType.MultipleChoice
        QuestionType.ImageChoice -> SurveyQuestionType.ImageChoice
        else -> SurveyQuestionType.SingleSelection
    }
}
