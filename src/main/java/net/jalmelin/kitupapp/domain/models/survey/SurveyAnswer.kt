/*
 * Holds one selectable survey answer option, whose icon URL may be absent.
 */
package net.jalmelin.kitupapp.domain.models.survey

data class SurveyAnswer(
    val title: String,
    val iconUrl: String?,
    val id: String
)
