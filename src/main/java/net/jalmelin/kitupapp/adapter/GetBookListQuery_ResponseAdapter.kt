/*
 * Parses the JSON result of GetBookListQuery into a Data holding a list of GetBookList items, each
 * with an optional Author, and writes that structure back to JSON. Data reads an array by chaining
 * obj() and list(), so every element passes through GetBookList.fromJson inside its own object.
 * GetBookList in turn hands the author field to Author through obj() and nullable(). Only id,
 * isFavorited and isFree on a book, and id on an author, are required; every other field may be
 * null or absent.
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

import net.jalmelin.kitupapp.GetBookListQuery

object GetBookListQuery_ResponseAdapter {
  // region Data

  object Data : Adapter<GetBookListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookListQuery.Data {
      var _getBookList: List<GetBookListQuery.GetBookList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped adapter to each element in order,
          // and obj() consumes each element's braces around GetBookList.fromJson. An empty array
          // gives an empty list.
          0 -> _getBookList = GetBookList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing getBookList makes the !! throw; there is no fallback to an empty list.
      return GetBookListQuery.Data(_getBookList!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookListQuery.Data) {
      writer.name("getBookList")
      GetBookList.obj().list().toJson(writer, customScalarAdapters, value.getBookList)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "getBookList"
    )
  }
  // endregion

  // region GetBookList

  object GetBookList : Adapter<GetBookListQuery.GetBookList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookListQuery.GetBookList {
      var _id: String? = null
      // The seven translated fields start as null and stay null when absent from the JSON, because
      // the constructor passes them without !!.
      var _translatedAudio: String? = null
      var _translatedDescription: String? = null
      var _translatedImage: String? = null
      var _translatedName: String? = null
      var _translatedPageCount: String? = null
      var _translatedPdf: String? = null
      var _translatedEpub: String? = null
      var _isFavorited: Boolean? = null
      var _isFree: Boolean? = null
      var _author: GetBookListQuery.Author? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as Kotlin null instead of handing it to
          // StringAdapter.
          1 -> _translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _translatedPageCount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _translatedPdf = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _translatedEpub = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Author is both object-wrapped and nullable, so a JSON null author yields null without
          // entering Author.fromJson.
          10 -> _author = Author.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an element {"id":"b1","isFree":true,"isFavorited":false} selects 0, 9, 8 and
      // leaves the translated fields and author null. The book is still built, because only id,
      // isFavorited and isFree go through !!.
      return GetBookListQuery.GetBookList(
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
     * Writes every field, including nulls, so a serialized book always has all eleven names in
     * RESPONSE_NAMES order, whichever fields were present when it was parsed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookListQuery.GetBookList) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)

      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)

      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)

      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)

      writer.name("translatedPageCount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPageCount)

      writer.name("translatedPdf")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPdf)

      writer.name("translatedEpub")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedEpub)

      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)

      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)

      writer.name("author")
      Author.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }

    /**
     * This list must stay aligned with the when branches 0 to 10 in fromJson, since the index of
     * each name is its branch number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "translatedAudio",
      "translatedDescription",
      "translatedImage",
      "translatedName",
      "translatedPageCount",
      "translatedPdf",
      "translatedEpub",
      "isFavorited",
      "isFree",
      "author"
    )
  }
  // endregion

  // region Author

  object Author : Adapter<GetBookListQuery.Author> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookListQuery.Author {
      var _id: String? = null
      var _name: String? = null
      var _surname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and surname accept JSON null through NullableStringAdapter, while id uses the
          // plain StringAdapter and must be a string.
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!, so an author object without it fails the whole parse, while a
      // missing name or surname stays null.
      return GetBookListQuery.Author(_id!!, _name, _surname)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookListQuery.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "surname"
    )
  }
  // endregion
}
