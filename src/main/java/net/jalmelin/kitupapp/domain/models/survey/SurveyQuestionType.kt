/*
 * Lists the survey question kinds and marks which allow at most one selection.
 */
package net.jalmelin.kitupapp.domain.models.survey

enum class SurveyQuestionType {
    MultipleChoice, ImageChoice, Dichotomous, SingleSelection;

    companion object {
        /**
         * Holds every type except MultipleChoice, and isAtMostOneSelectable checks membership
         * here.
         */
        val atMostOneSelectables = mutableListOf(
            Dichotomous,
            SingleSelection,
            ImageChoice
        )
    }

    fun isAtMostOneSelectable() = atMostOneSelectables.contains(this)

}
