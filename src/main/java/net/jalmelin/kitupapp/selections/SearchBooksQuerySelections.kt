/*
 * Describes the searchBooks query as Apollo compiled selections: the search variable is passed as
 * the search argument, and a non-null list of non-null books comes back, each with an optional
 * author. authorSelections is declared first because searchBooksSelections embeds it and object
 * properties initialize in order.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.JSON

object SearchBooksQuerySelections {
  private val authorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("surname", GraphQLString.type).build()
  )

  private val searchBooksSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("translatedAudio", JSON.type).build(),
    CompiledField.Builder("translatedDescription", JSON.type).build(),
    CompiledField.Builder("translatedImage", JSON.type).build(),
    CompiledField.Builder("translatedName", JSON.type).build(),
    CompiledField.Builder("translatedPageCount", JSON.type).build(),
    CompiledField.Builder("translatedPdf", JSON.type).build(),
    CompiledField.Builder("translatedEpub", JSON.type).build(),
    CompiledField.Builder("isFavorited", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isFree", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("author", net.jalmelin.kitupapp.type.Author.type)
    .selections(authorSelections)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchBooks", net.jalmelin.kitupapp.type.Book.type.notNull().list().notNull())
    .arguments(listOf(
      CompiledArgument.Builder("search", CompiledVariable("search")).build()
    ))
    .selections(searchBooksSelections)
    .build()
  )
}
