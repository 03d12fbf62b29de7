/*
 * Describes a single GraphQL query for the Apollo Kotlin client that fetches one book by id,
 * together with its suggested books, author and tags. The instance carries the id variable, which
 * serializeVariables passes to the variables adapter. adapter() and rootField() tell the client
 * how to parse the response into the nested Data classes. The fields listed in OPERATION_DOCUMENT
 * match the properties of those data classes.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.GetBookQuery_ResponseAdapter
import net.jalmelin.kitupapp.adapter.GetBookQuery_VariablesAdapter
import net.jalmelin.kitupapp.selections.GetBookQuerySelections

/**
 * The id is sent as the non-null ID! variable $id, and because this is a data class, two queries
 * with equal ids compare equal.
 */
data class GetBookQuery(
  val id: String
) : Query<GetBookQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this query's id into the variables JSON object.
    GetBookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> = GetBookQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the schema's Query type, with the selections
    // nested beneath it.
    return CompiledField.Builder("data", net.jalmelin.kitupapp.type.Query.type)
        .selections(GetBookQuerySelections.__root)
        .build()
  }

  data class Data(
    val getBook: GetBook?
  ) : Query.Data

  data class GetBook(
    val id: String,
    val translatedName: String?,
    val translatedDescription: String?,
    val translatedSummary: String?,
    val translatedImage: String?,
    val translatedAudio: String?,
    val translatedEpub: String?,
    val translatedPdf: String?,
    val isFree: Boolean,
    val isFavorited: Boolean,
    val isRead: Boolean,
    val match: Int,
    val score: Int,
    val puan: Int,
    val translatedPageCount: String?,
    val translatedPurchaseLink: String?,
    val suggestedBooks: List<SuggestedBook>?,
    val author: Author1?,
    val tag: List<Tag>?
  )

  data class SuggestedBook(
    val id: String,
    val translatedImage: String?,
    val translatedDescription: String?,
    val translatedAudio: String?,
    val translatedName: String?,
    val isFavorited: Boolean,
    val isFree: Boolean,
    val author: Author?
  )

  /**
   * Author is the shape nested in each SuggestedBook, and Author1 is the book's own author, with
   * the same fields.
   */
  data class Author(
    val id: String,
    val name: String?,
    val surname: String?
  )

  data class Author1(
    val id: String,
    val name: String?,
    val surname: String?
  )

  data class Tag(
    val id: String,
    val translatedName: String?
  )

  companion object {
    /**
     * Returned by id() and kept as an opaque identifier for the operation.
     */
    const val OPERATION_ID: String =
        "c10bc1c9e322801f9e28e8ff8637a7d1d5294ce6307aabfefeb862a5cae65acf"

    /**
     * This is a getter, so the string is built again on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBook(${'$'}id: ID!) { getBook(id: ${'$'}id) { id translatedName translatedDescription translatedSummary translatedImage translatedAudio translatedEpub translatedPdf isFree isFavorited isRead match score puan translatedPageCount translatedPurchaseLink suggestedBooks { id translatedImage translatedDescription translatedAudio translatedName isFavorited isFree author { id name surname } } author { id name surname } tag { id translatedName } } }"

    const val OPERATION_NAME: String = "GetBook"
  }
}
