/*
 * Passes survey-question requests straight to SurveyNetworkSource and returns its Result
 * unchanged, with no caching or mapping.
 */
package net.jalmelin.kitupapp.datasource.repository.survey

import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource
import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestion

class SurveyRepository(private val surveyNetworkSource: SurveyNetworkSource) {
    suspend fun getQuestions(): Result<List<SurveyQuestion>> = surveyNetworkSource.getSurveyQuestions()
}
