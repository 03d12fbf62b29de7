/*
 * Defines the GraphQL query that searches books for Apollo Kotlin. Its one optional variable,
 * search, is written by SearchBooksQuery_VariablesAdapter. The reply is read through
 * SearchBooksQuery_ResponseAdapter into Data, which is a list of SearchBook values, each with an
 * optional nested Author. The companion holds the operation id, text and name that id(),
 * document() and name() return. rootField builds the selection tree over the Query type from
 * SearchBooksQuerySelections.__root.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.intellij.lang.annotations.Language

import net.jalmelin.kitupapp.adapter.SearchBooksQuery_ResponseAdapter
import net.jalmelin.kitupapp.adapter.SearchBooksQuery_VariablesAdapter
import net.jalmelin.kitupapp.selections.SearchBooksQuerySelections

data class SearchBooksQuery(
  val search: Optional<String?> = Optional.Absent,
) : Query<SearchBooksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      SearchBooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> =
      SearchBooksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = net.jalmelin.kitupapp.type.Query.type
  )
    .selections(SearchBooksQuerySelections.__root)
    .build()

  data class Author(
    public val id: String,
    public val name: String?,
    public val surname: String?,
  )

  /**
   * Only id, isFavorited and isFree are non-null. Every translated field and author can be null,
   * so code that reads them must handle a missing value.
   */
  data class SearchBook(
    public val id: String,
    public val translatedAudio: String?,
    public val translatedDescription: String?,
    public val translatedImage: String?,
    public val translatedName: String?,
    public val translatedPageCount: String?,
    public val translatedPdf: String?,
    public val translatedEpub: String?,
    public val isFavorited: Boolean,
    public val isFree: Boolean,
    public val author: Author?,
  )

  /**
   * The list itself is non-null, so it needs no null check, but each element's author may still be
   * null.
   */
  data class Data(
    public val searchBooks: List<SearchBook>,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "11226b8f546a9255671b91b9c57bfce52081313bbed030b119a8c98424617772"

    @get:Language("GraphQL")
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchBooks(${'$'}search: String) { searchBooks(search: ${'$'}search) { id translatedAudio translatedDescription translatedImage translatedName translatedPageCount translatedPdf translatedEpub isFavorited isFree author { id name surname } } }"

    public const val OPERATION_NAME: String = "SearchBooks"
  }
}
