/*
 * Describes a GraphQL query with no variables that fetches the home page's book groups
 * (categories, locations, outlines and free books), together with the typed classes its response
 * is read into. id, document and name expose the companion constants. serializeVariables writes
 * nothing. adapter() turns the response JSON into Data. rootField() pairs the "data" field with
 * the selection tree from GetHomePageBooksQuerySelections.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.adapter.GetHomePageBooksQuery_ResponseAdapter
import net.jalmelin.kitupapp.selections.GetHomePageBooksQuerySelections

class GetHomePageBooksQuery() : Query<GetHomePageBooksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is ever written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetHomePageBooksQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type, carrying the selections held in
   * GetHomePageBooksQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      net.jalmelin.kitupapp.type.Query.type).
      selections(GetHomePageBooksQuerySelections.__root).build()

  /**
   * The class has no constructor state, so any two instances of it are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps equal instances' hash codes equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val getHomePageBooks: GetHomePageBooks,
  ) : Query.Data

  /**
   * Every list and every element in it is nullable, so callers must handle a missing list as well
   * as null entries.
   */
  data class GetHomePageBooks(
    val categories: List<Category?>?,
    val locations: List<Location?>?,
    val outlines: List<Outline?>?,
    val freeBooks: List<FreeBook?>?,
  )

  data class Category(
    val category: Category1?,
    val books: List<Book?>?,
  )

  /**
   * The numeric suffixes keep same-named fields in different positions apart: Book1 adds
   * translatedDescription, and Author2 adds id.
   */
  data class Category1(
    val translatedName: String?,
    val translatedImage: String?,
    val id: String,
  )

  data class Book(
    val translatedName: String?,
    val translatedImage: String?,
    val translatedAudio: String?,
    val id: String,
    val isFavorited: Boolean,
    val isFree: Boolean,
    val author: Author?,
  )

  data class Author(
    val name: String?,
    val surname: String?,
  )

  data class Location(
    val location: Location1?,
    val books: List<Book1?>?,
  )

  data class Location1(
    val id: String,
    val translatedName: String?,
  )

  data class Book1(
    val id: String,
    val isFavorited: Boolean,
    val translatedAudio: String?,
    val translatedName: String?,
    val translatedImage: String?,
    val translatedDescription: String?,
    val isFree: Boolean,
    val author: Author1?,
  )

  data class Author1(
    val name: String?,
    val surname: String?,
  )

  data class Outline(
    val id: String,
    val translatedImage: String?,
    val translatedDescription: String?,
    val translatedTitle: String?,
  )

  /**
   * translatedPageCount is typed as a String, not a number.
   */
  data class FreeBook(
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
    val author: Author2?,
  )

  data class Author2(
    val id: String,
    val name: String?,
    val surname: String?,
  )

  companion object {
    const val OPERATION_ID: String = "c5cfa5f65fc88f3867784b74a6203b33784e8b5ba66e64261ce424bf3cf646ad"

    // Each field in this selection string has a matching property in the data classes above.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetHomePageBooks { getHomePageBooks { categories { category { translatedName translatedImage id } books { translatedName translatedImage translatedAudio id isFavorited isFree author { name surname } } } locations { location { id translatedName } books { id isFavorited translatedAudio translatedName translatedImage translatedDescription isFree author { name surname } } } outlines { id translatedImage translatedDescription translatedTitle } freeBooks { id translatedAudio translatedDescription translatedImage translatedName translatedPageCount translatedPdf translatedEpub isFavorited isFree author { id name surname } } } }"

    const val OPERATION_NAME: String = "GetHomePageBooks"
  }
}
