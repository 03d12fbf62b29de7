/*
 * Decodes and encodes the SearchBooks query response, which is a list of books, each with optional
 * translated fields, two required flags and an optional author. Data reads the searchBooks array
 * through SearchBook.obj().list(), so each element goes through SearchBook.fromJson, which in turn
 * hands the author object to Author. Every reader loops on selectName over its RESPONSE_NAMES and
 * builds the result only after the loop ends, and every writer emits the keys in that same order.
 * Required fields are checked with !! at construction, while optional ones pass through as null.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.SearchBooksQuery

public object SearchBooksQuery_ResponseAdapter {
  public object Data : Adapter<SearchBooksQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBooksQuery.Data {
      var _searchBooks: List<SearchBooksQuery.SearchBook>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() decodes a JSON array element by element, so an empty array gives an empty list
          // and each element must be a full book object.
          0 -> _searchBooks = SearchBook.obj().list(
              ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the searchBooks key never appeared, because the list itself is required.
      return SearchBooksQuery.Data(
        searchBooks = _searchBooks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBooksQuery.Data) {
      writer.name("searchBooks")
      // The books are written in list order, each one through SearchBook's toJson.
      SearchBook.obj().list(
          ).toJson(writer, customScalarAdapters, value.searchBooks)
    }

    public val RESPONSE_NAMES: List<String> = listOf("searchBooks")
  }

  public object SearchBook : Adapter<SearchBooksQuery.SearchBook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBooksQuery.SearchBook {
      var _id: String? = null
      var _translatedAudio: String? = null
      var _translatedDescription: String? = null
      var _translatedImage: String? = null
      var _translatedName: String? = null
      var _translatedPageCount: String? = null
      var _translatedPdf: String? = null
      var _translatedEpub: String? = null
      var _isFavorited: Boolean? = null
      var _isFree: Boolean? = null
      var _author: SearchBooksQuery.Author? = null
      while (true) {
        // Indices 0 to 10 match RESPONSE_NAMES, for example 8 is isFavorited and 10 is author, so
        // changing either side alone sends values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each translated field goes through StringAdapter.nullable(), so a JSON null is
          // accepted and kept as null, while id at index 0 uses the plain StringAdapter and cannot
          // be null.
          1 -> _translatedAudio = StringAdapter.nullable(
              ).fromJson(reader, customScalarAdapters)
          2 -> _translatedDescription =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _translatedImage = StringAdapter.nullable(
              ).fromJson(reader, customScalarAdapters)
          4 -> _translatedName = StringAdapter.nullable(
              ).fromJson(reader, customScalarAdapters)
          5 -> _translatedPageCount =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _translatedPdf =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _translatedEpub =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // isFavorited and isFree use the non-null BooleanAdapter and are forced with !! when the
          // book is built.
          8 -> _isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null author is allowed, and a present one is read by Author.fromJson below.
          10 -> _author = Author.obj(
              ).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, isFavorited and isFree are required, so a book lacking any of them throws, while
      // absent translated fields or a missing author simply stay null.
      return SearchBooksQuery.SearchBook(
        id = _id!!,
        translatedAudio = _translatedAudio,
        translatedDescription = _translatedDescription,
        translatedImage = _translatedImage,
        translatedName = _translatedName,
        translatedPageCount = _translatedPageCount,
        translatedPdf = _translatedPdf,
        translatedEpub = _translatedEpub,
        isFavorited = _isFavorited!!,
        isFree = _isFree!!,
        author = _author
      )
    }

    /**
     * Writes all eleven keys, nulls included, as bare name/value pairs, and no beginObject call
     * appears here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBooksQuery.SearchBook) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedAudio)
      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedDescription)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedImage)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedName)
      writer.name("translatedPageCount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedPageCount)
      writer.name("translatedPdf")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedPdf)
      writer.name("translatedEpub")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.translatedEpub)
      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("author")
      Author.obj().nullable().toJson(writer, customScalarAdapters,
          value.author)
    }

    /**
     * toJson repeats these names as literals, so a rename must be made in both places.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "translatedAudio",
        "translatedDescription", "translatedImage", "translatedName", "translatedPageCount",
        "translatedPdf", "translatedEpub", "isFavorited", "isFree", "author")
  }

  public object Author : Adapter<SearchBooksQuery.Author> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBooksQuery.Author {
      var _id: String? = null
      var _name: String? = null
      var _surname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and surname use NullableStringAdapter and accept JSON null, while id stays
          // required.
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!, so a missing name or surname is left null.
      return SearchBooksQuery.Author(
        id = _id!!,
        name = _name,
        surname = _surname
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBooksQuery.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")
  }
}
