/*
 * Converts a questions query response into domain SurveyQuestion models, keeping the server's
 * order. Each question's rule sets both its selection limit and, through toSurveyQuestionType, its
 * domain type. Missing text becomes an empty string, and a null answer list becomes an empty one.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetQuestionsQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.survey.SurveyAnswer
import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestion
import net.jalmelin.kitupapp.type.QuestionType

class SurveyQuestionMapper : Mapper<GetQuestionsQuery.Data, List<SurveyQuestion>> {

    /**
     * Runs the mapping on the Default dispatcher rather than the caller's context.
     */
    override suspend fun invoke(mapped: GetQuestionsQuery.Data): List<SurveyQuestion> = withContext(Dispatchers.Default) {
        mapped.getQuestionList.map {
            SurveyQuestion(
                id = it.id,
                image = it.translatedImage.orEmpty(),
                title = it.translatedTitle.orEmpty(),
                maxSelection = when (it.rule) {
                    // Single selection, dichotomous and image choice questions allow exactly one
                    // answer, whatever maxSelection the server sends. Multiple choice, unlisted
                    // rules and a null rule keep the server value, so a null rule gives the
                    // server's maxSelection but a SingleSelection type.
                    QuestionType.SingleSelection,
                    QuestionType.Dichotomous, QuestionType.ImageChoice,
                    -> 1
                    else -> it.maxSelection
                },
                isMandatory = it.hasMandatory,
                questionType = it.rule.toSurveyQuestionType(),
                answers = it.answers?.map { answer ->
                    SurveyAnswer(
                        id = answer.id,
                        title = answer.translatedTitle.orEmpty(),
                        iconUrl = answer.icon?.s3Url
                    )
                } ?: emptyList(),
            )
        }
    }

}
