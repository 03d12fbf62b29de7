/*
 * Describes, as Apollo compiled selections, the response shape of the getQuestionList query: a
 * list of questions, each with its answers, and each answer with an optional icon. The lists nest
 * bottom up: iconSelections feeds answersSelections, which feeds getQuestionListSelections, which
 * hangs under the single root field in __root. Object properties initialize top to bottom, so each
 * inner list is declared above the list that embeds it.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLInt
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.JSON
import net.jalmelin.kitupapp.type.QuestionType

object GetQuestionsQuerySelections {
  private val iconSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("s3Url", GraphQLString.type).build()
  )

  private val answersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("icon", net.jalmelin.kitupapp.type.File.type)
    .selections(iconSelections)
    .build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("translatedTitle", JSON.type).build(),
    CompiledField.Builder("order", GraphQLInt.type.notNull()).build()
  )

  private val getQuestionListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("answers", net.jalmelin.kitupapp.type.Answer.type.notNull().list())
    .selections(answersSelections)
    .build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("maxSelection", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("order", GraphQLInt.type).build(),
    CompiledField.Builder("translatedTitle", JSON.type).build(),
    CompiledField.Builder("translatedImage", JSON.type).build(),
    CompiledField.Builder("hasMandatory", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("rule", QuestionType.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getQuestionList", net.jalmelin.kitupapp.type.Question.type.notNull().list().notNull())
    .selections(getQuestionListSelections)
    .build()
  )
}
