package net.jalmelin.kitupapp.ui.survey.model

import net.jalmelin.kitupapp.domain.models.survey.SurveyAnswer

/**
 * One answer of a survey question, with whether it is selected and whether it can be selected.
 */
data class SurveyAnswerUIModel(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true
) {
    companion object {
        fun from(answer: SurveyAnswer) = SurveyAnswerUIModel(answer.id, answer.title, answer.iconUrl)
    }
}
