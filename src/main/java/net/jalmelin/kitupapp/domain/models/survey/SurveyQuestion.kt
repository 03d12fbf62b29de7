/*
 * Holds a survey question, its answer options and selection rules, and classifies its type.
 */
package net.jalmelin.kitupapp.domain.models.survey

data class SurveyQuestion(
    val id: String,
    val image: String?,
    val title: String,

    val maxSelection: Int,
    val isMandatory: Boolean,
    val questionType: SurveyQuestionType,
    val answers: List<SurveyAnswer>,
) {
    /**
     * ImageChoice and Dichotomous questions return false from both of these checks.
     */
    fun isMultiSelect() = questionType == SurveyQuestionType.MultipleChoice
    fun isSingleSelect() = questionType == SurveyQuestionType.SingleSelection
}
