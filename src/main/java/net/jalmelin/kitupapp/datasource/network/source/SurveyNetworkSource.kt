/*
 * Declares one suspending call that fetches survey questions, wrapped in Result.
 */
package net.jalmelin.kitupapp.datasource.network.source

import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestion

interface SurveyNetworkSource {

    suspend fun getSurveyQuestions(): Result<List<SurveyQuestion>>
}
