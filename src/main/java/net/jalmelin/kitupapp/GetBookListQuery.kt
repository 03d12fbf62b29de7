/*
 * Defines an Apollo GraphQL query that fetches a list of books, with optional page, page size,
 * filter and sort arguments. The client reads the operation id, text and name from the instance.
 * The variables adapter writes the instance's own properties as request variables. The response
 * adapter parses the returned JSON into Data, following the compiled selections under the root
 * "data" field.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.GetBookListQuery_ResponseAdapter
import net.jalmelin.kitupapp.adapter.GetBookListQuery_VariablesAdapter
import net.jalmelin.kitupapp.selections.GetBookListQuerySelections
import net.jalmelin.kitupapp.type.BookFilterInput
import net.jalmelin.kitupapp.type.BookSorting

/**
 * Each argument defaults to Optional.Absent, which is distinct from Optional.Present(null). This
 * lets a caller leave an argument out rather than send an explicit null.
 */
data class GetBookListQuery(
  val page: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
  val filter: Optional<BookFilterInput?> = Optional.Absent,
  val sort: Optional<BookSorting?> = Optional.Absent
) : Query<GetBookListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetBookListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBookListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", net.jalmelin.kitupapp.type.Query.type)
      .selections(GetBookListQuerySelections.__root)
      .build()

  data class Data(
    val getBookList: List<GetBookList>
  ) : Query.Data

  /**
   * Parsing expects id, isFavorited and isFree on every list entry, because they are non-null. The
   * translated fields and author may be null.
   */
  data class GetBookList(
    val id: String,
    val translatedAudio: String?,
    val translatedDescription: String?,
    val translatedImage: String?,
    val translatedName: String?,
    val translatedPageCount: String?,
    val translatedPdf: String?,
    val translatedEpub: String?,
    val isFavorited: Boolean,
    val isFree: Boolean,
    val author: Author?
  )

  data class Author(
    val id: String,
    val name: String?,
    val surname: String?
  )

  companion object {
    /**
     * id() returns this value, which the client can use to refer to the operation without sending
     * the full document.
     */
    const val OPERATION_ID: String = "b09269f59736d0d365e789c876c8e2c87611331f563bd08efc914dcd1e6c8d45"

    /**
     * The ${'$'} sequences produce literal dollar signs for the GraphQL variable names. The
     * selected fields match the properties of GetBookList and Author.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBookList(${'$'}page: Int, ${'$'}pageSize: Int, ${'$'}filter: BookFilterInput, ${'$'}sort: BookSorting) { getBookList(page: ${'$'}page, pageSize: ${'$'}pageSize, filter: ${'$'}filter, sort: ${'$'}sort) { id translatedAudio translatedDescription translatedImage translatedName translatedPageCount translatedPdf translatedEpub isFavorited isFree author { id name surname } } }"

    const val OPERATION_NAME: String = "GetBookList"
  }
}
