/*
 * Defines one GraphQL query for the Apollo client. The constructor holds three optional variables.
 * The Query overrides give Apollo the operation text, name and id, a variables serializer, a
 * response adapter and the root field with its selections. Apollo writes the variables through
 * serializeVariables and sends the document. It then reads the JSON reply through adapter() into
 * Data, which nests GetFavoriteBooks, its two book lists and their authors.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.adapter.GetFavoriteBooksQuery_ResponseAdapter
import net.jalmelin.kitupapp.adapter.GetFavoriteBooksQuery_VariablesAdapter
import net.jalmelin.kitupapp.selections.GetFavoriteBooksQuerySelections
import net.jalmelin.kitupapp.type.BookFilterInput

/**
 * Each variable defaults to Optional.Absent, which Apollo leaves out of the variables JSON,
 * whereas Optional.Present(null) sends an explicit null.
 */
data class GetFavoriteBooksQuery(
  val page: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
  val filter: Optional<BookFilterInput?> = Optional.Absent
) : Query<GetFavoriteBooksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes page, pageSize and filter from this
    // instance into writer.
    GetFavoriteBooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the Data adapter so that it reads and writes a JSON object.
    return GetFavoriteBooksQuery_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    // Roots the selection tree at "data" of the schema's Query type, so Apollo can walk the
    // response against GetFavoriteBooksQuerySelections.__root.
    return CompiledField.Builder("data", net.jalmelin.kitupapp.type.Query.type)
        .selections(GetFavoriteBooksQuerySelections.__root).build()
  }

  data class Author(
    val id: String,
    val name: String?,
    val surname: String?
  )

  /**
   * Has the same fields as Author, but it is the type of SuggestedBook.author, while Author is
   * used for FavoriteBook.author.
   */
  data class Author1(
    val id: String,
    val name: String?,
    val surname: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "ed0b2e64ba6ec9d8f83be2b54959654762f0bc3fcf508e354d128aa0480acf2e"

    /**
     * The fields selected here must match the Data classes below and the response adapter, so
     * changing one needs matching changes in the others.
     */
    val OPERATION_DOCUMENT: String =
        "query GetFavoriteBooks(\$page: Int, \$pageSize: Int, \$filter: BookFilterInput) { getFavoriteBooks(page: \$page, pageSize: \$pageSize, filter: \$filter) { favoriteBooks { id translatedName translatedEpub translatedPdf translatedImage translatedDescription translatedAudio isRead isFree isFavorited author { id name surname } } suggestedBooks { id isFavorited isFree translatedAudio translatedDescription translatedImage translatedName author { id name surname } } } }"

    const val OPERATION_NAME: String = "GetFavoriteBooks"
  }

  data class Data(
    val getFavoriteBooks: GetFavoriteBooks
  ) : Query.Data

  data class FavoriteBook(
    val id: String,
    val translatedName: String?,
    val translatedEpub: String?,
    val translatedPdf: String?,
    val translatedImage: String?,
    val translatedDescription: String?,
    val translatedAudio: String?,
    val isRead: Boolean,
    val isFree: Boolean,
    val isFavorited: Boolean,
    val author: Author?
  )

  /**
   * Either list may be null, but elements inside a list are never null.
   */
  data class GetFavoriteBooks(
    val favoriteBooks: List<FavoriteBook>?,
    val suggestedBooks: List<SuggestedBook>?
  )

  /**
   * Selects fewer fields than FavoriteBook: it has no translatedEpub, translatedPdf or isRead.
   */
  data class SuggestedBook(
    val id: String,
    val isFavorited: Boolean,
    val isFree: Boolean,
    val translatedAudio: String?,
    val translatedDescription: String?,
    val translatedImage: String?,
    val translatedName: String?,
    val author: Author1?
  )
}
