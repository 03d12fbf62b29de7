/*
 * Converts the JSON response of GetBookQuery into its Kotlin model and back. Data reads the single
 * getBook field, and the GetBook adapter hands suggestedBooks, author and tag to the
 * SuggestedBook, Author1 and Tag adapters; SuggestedBook hands its own author to Author. Every
 * fromJson keeps one local per field, fills it as names arrive in any order, and builds the model
 * once the object ends. Every toJson writes all fields in RESPONSE_NAMES order, nulls included.
 * Nested objects pass through obj(), which opens and closes the JSON object, so the fromJson
 * bodies only read names and values.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.GetBookQuery

public object GetBookQuery_ResponseAdapter {
  public object Data : Adapter<GetBookQuery.Data> {
    /**
     * selectName reports a field by its position in this list, so the list order must match the
     * numbered branches in fromJson. Reordering one without the other puts values into the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getBook")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.Data {
      var getBook: GetBookQuery.GetBook? = null
      // The loop reads one field per pass until selectName gives an index with no branch, which
      // ends the object. A getBook key that never appears leaves getBook null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getBook may be null in the response, so the nested object adapter is wrapped in
          // nullable() before it reads.
          0 -> getBook = GetBook.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBookQuery.Data(
        getBook = getBook
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.Data,
    ) {
      writer.name("getBook")
      // The key is written even when getBook is null, so the output always has a getBook member.
      GetBook.obj().nullable().toJson(writer, customScalarAdapters, value.getBook)
    }
  }

  public object GetBook : Adapter<GetBookQuery.GetBook> {
    /**
     * Nineteen names, numbered 0 to 18 in the when below. Of these, id, isFree, isFavorited,
     * isRead, match, score and puan are the fields the model requires.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "translatedName", "translatedDescription",
        "translatedSummary", "translatedImage", "translatedAudio", "translatedEpub", "translatedPdf",
        "isFree", "isFavorited", "isRead", "match", "score", "puan", "translatedPageCount",
        "translatedPurchaseLink", "suggestedBooks", "author", "tag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.GetBook {
      var id: String? = null
      var translatedName: String? = null
      var translatedDescription: String? = null
      var translatedSummary: String? = null
      var translatedImage: String? = null
      var translatedAudio: String? = null
      var translatedEpub: String? = null
      var translatedPdf: String? = null
      var isFree: Boolean? = null
      var isFavorited: Boolean? = null
      var isRead: Boolean? = null
      var match: Int? = null
      var score: Int? = null
      var puan: Int? = null
      var translatedPageCount: String? = null
      var translatedPurchaseLink: String? = null
      var suggestedBooks: List<GetBookQuery.SuggestedBook>? = null
      var author: GetBookQuery.Author1? = null
      var tag: List<GetBookQuery.Tag>? = null
      // Fields can arrive in any order, and each branch overwrites its local, so if a name appears
      // twice the later value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, the three Booleans and the three Ints use the non-nullable adapters, unlike the
          // string fields wrapped in nullable(). This matches the !! checks in the constructor
          // call below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> translatedSummary = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> translatedEpub = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> translatedPdf = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> match = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> puan = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> translatedPageCount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> translatedPurchaseLink = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // suggestedBooks is a nullable list of objects. For a response such as [{...},{...}],
          // list() reads the array and calls SuggestedBook.fromJson once per element through
          // obj(), giving a two-item list. A JSON null leaves the local null.
          16 -> suggestedBooks = SuggestedBook.obj().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> author = Author1.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> tag = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a missing required field into a NullPointerException here, after the whole
      // object has been read. For example, a response without isRead fails even if every other
      // field is present. The optional fields simply stay null when absent.
      return GetBookQuery.GetBook(
        id = id!!,
        translatedName = translatedName,
        translatedDescription = translatedDescription,
        translatedSummary = translatedSummary,
        translatedImage = translatedImage,
        translatedAudio = translatedAudio,
        translatedEpub = translatedEpub,
        translatedPdf = translatedPdf,
        isFree = isFree!!,
        isFavorited = isFavorited!!,
        isRead = isRead!!,
        match = match!!,
        score = score!!,
        puan = puan!!,
        translatedPageCount = translatedPageCount,
        translatedPurchaseLink = translatedPurchaseLink,
        suggestedBooks = suggestedBooks,
        author = author,
        tag = tag
      )
    }

    /**
     * Writes every field, null ones included, in the same order as RESPONSE_NAMES, so output read
     * back by fromJson gives each field the value written for it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.GetBook,
    ) {
      // id comes first and goes through the non-nullable adapter, matching the model's required
      // id.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
      writer.name("translatedSummary")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedSummary)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
      writer.name("translatedEpub")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedEpub)
      writer.name("translatedPdf")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPdf)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
      writer.name("match")
      IntAdapter.toJson(writer, customScalarAdapters, value.match)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("puan")
      IntAdapter.toJson(writer, customScalarAdapters, value.puan)
      writer.name("translatedPageCount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPageCount)
      writer.name("translatedPurchaseLink")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPurchaseLink)
      writer.name("suggestedBooks")
      SuggestedBook.obj().list().nullable().toJson(writer, customScalarAdapters, value.suggestedBooks)
      writer.name("author")
      Author1.obj().nullable().toJson(writer, customScalarAdapters, value.author)
      writer.name("tag")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * A suggested book carries eight fields, fewer than GetBook, and its author goes through Author
   * rather than Author1.
   */
  public object SuggestedBook : Adapter<GetBookQuery.SuggestedBook> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "translatedImage", "translatedDescription",
        "translatedAudio", "translatedName", "isFavorited", "isFree", "author")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.SuggestedBook {
      var id: String? = null
      var translatedImage: String? = null
      var translatedDescription: String? = null
      var translatedAudio: String? = null
      var translatedName: String? = null
      var isFavorited: Boolean? = null
      var isFree: Boolean? = null
      var author: GetBookQuery.Author? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A suggested book may have no author; a JSON null here keeps author null in the model.
          7 -> author = Author.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBookQuery.SuggestedBook(
        id = id!!,
        translatedImage = translatedImage,
        translatedDescription = translatedDescription,
        translatedAudio = translatedAudio,
        translatedName = translatedName,
        isFavorited = isFavorited!!,
        isFree = isFree!!,
        author = author
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.SuggestedBook,
    ) {
      // The eight keys are written in list order, and author is written as null when the suggested
      // book has none.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("author")
      Author.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author and Author1 read and write the same three keys in the same way but build different
   * model types, so the two adapters are not interchangeable.
   */
  public object Author : Adapter<GetBookQuery.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.Author {
      var id: String? = null
      var name: String? = null
      var surname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and surname use NullableStringAdapter, so a JSON null for either is accepted and
          // kept as null.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. An author object without id fails at the !! even if name and surname
      // were read.
      return GetBookQuery.Author(
        id = id!!,
        name = name,
        surname = surname
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.Author,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }
  }

  /**
   * Handles the main book's author, with the same three fields and null rules as Author.
   */
  public object Author1 : Adapter<GetBookQuery.Author1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.Author1 {
      var id: String? = null
      var name: String? = null
      var surname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBookQuery.Author1(
        id = id!!,
        name = name,
        surname = surname
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.Author1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }
  }

  public object Tag : Adapter<GetBookQuery.Tag> {
    /**
     * Tag reads just id and a nullable translatedName; indexes 0 and 1 map to these two names in
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "translatedName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookQuery.Tag {
      var id: String? = null
      var translatedName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tag without id throws here. Since tags come through list(), that exception ends reading
      // of the whole tag list and of the book that holds it.
      return GetBookQuery.Tag(
        id = id!!,
        translatedName = translatedName
      )
    }

    /**
     * Writes id then translatedName, null or not, so each tag in the output has both keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBookQuery.Tag,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
    }
  }
}
