/*
 * Converts the JSON response of the GetHomePageBooksQuery operation to and from its Kotlin model
 * classes, with one adapter object per nested selection. Reading starts at Data, which passes its
 * single root field to GetHomePageBooks. That adapter fans out into four lists, and each list's
 * element adapter reads its own nested objects, down to the author leaves. Every fromJson follows
 * one pattern: nullable locals, a loop that matches incoming keys against RESPONSE_NAMES by index,
 * then a constructor call that forces the required fields with !!. Each toJson writes the same
 * keys in a fixed order, and nested adapters are always wrapped in obj() by their parent, which
 * opens and closes the surrounding JSON object.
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
import net.jalmelin.kitupapp.GetHomePageBooksQuery

/**
 * Holds only stateless adapter objects. The nested objects refer to one another by name, and
 * customScalarAdapters is passed down unchanged at every level; none of the fields here uses it
 * directly.
 */
object GetHomePageBooksQuery_ResponseAdapter {
  /**
   * Operation Adapter
   */
  object Data : Adapter<GetHomePageBooksQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * dispatch on. Reordering this list without reordering the branches would assign values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("getHomePageBooks")

    /**
     * Reads the root object, which has one required field. The nested object is read through
     * obj(), so GetHomePageBooks.fromJson starts inside its braces and returns after the closing
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Data {
        var getHomePageBooks: GetHomePageBooksQuery.GetHomePageBooks? = null
      // Loops until selectName returns an index outside the listed ones. Keys may arrive in any
      // order, and a repeated key simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getHomePageBooks = GetHomePageBooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getHomePageBooks never appeared, the local is still null and the !! throws
      // NullPointerException rather than returning a partial Data.
      return GetHomePageBooksQuery.Data(
        getHomePageBooks = getHomePageBooks!!
      )
    }

    /**
     * Writes the single key and delegates to GetHomePageBooks wrapped in obj(), which supplies the
     * nested braces. No nullable() wrapper is used because the model field is required.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Data) {
      writer.name("getHomePageBooks")
      GetHomePageBooks.obj().toJson(writer, customScalarAdapters, value.getHomePageBooks)
    }
  }

  /**
   * Adapter for the object under getHomePageBooks, which holds four optional lists, each read by
   * its own element adapter.
   */
  object GetHomePageBooks : Adapter<GetHomePageBooksQuery.GetHomePageBooks> {
    /**
     * Four names, indices 0 to 3, matching the four when branches below one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf("categories", "locations", "outlines", "freeBooks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.GetHomePageBooks {
        var categories: List<GetHomePageBooksQuery.Category>? = null
        var locations: List<GetHomePageBooksQuery.Location>? = null
        var outlines: List<GetHomePageBooksQuery.Outline>? = null
        var freeBooks: List<GetHomePageBooksQuery.FreeBook>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list is read with obj().list().nullable(), so the whole list may be JSON null and
          // then gives a null field. A key absent from the response also leaves the field null, so
          // a caller cannot tell "absent" from "null".
          0 -> categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> locations = Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> outlines = Outline.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> freeBooks = FreeBook.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here because all four fields are optional. An empty object {} yields a
      // GetHomePageBooks with four null lists.
      return GetHomePageBooksQuery.GetHomePageBooks(
        categories = categories,
        locations = locations,
        outlines = outlines,
        freeBooks = freeBooks
      )
    }

    /**
     * Writes all four keys every time and emits JSON null for a null list instead of omitting the
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.GetHomePageBooks) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("locations")
      Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.locations)
      writer.name("outlines")
      Outline.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.outlines)
      writer.name("freeBooks")
      FreeBook.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.freeBooks)
    }
  }

  /**
   * Adapter for one element of categories: an optional Category1 header and an optional list of
   * Book entries.
   */
  object Category : Adapter<GetHomePageBooksQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("category", "books")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Category {
        var category: GetHomePageBooksQuery.Category1? = null
        var books: List<GetHomePageBooksQuery.Book>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category1 is wrapped in nullable() as well as obj(), so a JSON null here produces a
          // null category instead of an attempt to open an object.
          0 -> category = Category1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Books under a category use Book, not Book1. The two have different field sets, so the
          // element adapter must match the list it reads.
          1 -> books = Book.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomePageBooksQuery.Category(
        category = category,
        books = books
      )
    }

    /**
     * Writes category before books, whatever order the keys had when they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Category) {
      writer.name("category")
      Category1.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("books")
      Book.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.books)
    }
  }

  /**
   * Adapter for a book inside a category. Like Book1 and FreeBook it requires id, isFavorited and
   * isFree, but its key set and order differ, so the three adapters are not interchangeable.
   */
  object Book : Adapter<GetHomePageBooksQuery.Book> {
    /**
     * Seven names, indices 0 to 6. The when below uses the same numbering: 3 is id, 4 is
     * isFavorited, 5 is isFree.
     */
    val RESPONSE_NAMES: List<String> = listOf("translatedName", "translatedImage", "translatedAudio", "id", "isFavorited", "isFree", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Book {
      var translatedName: String? = null
      var translatedImage: String? = null
      var translatedAudio: String? = null
      var id: String? = null
      var isFavorited: Boolean? = null
      var isFree: Boolean? = null
      var author: GetHomePageBooksQuery.Author? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // id and the two flags use the non-null StringAdapter and BooleanAdapter, while the
          // translated strings go through nullable().
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> author = Author.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace for {"id":"b1","isFree":true,"isFavorited":false}: selectName yields 3, then 5, then
      // 4, and the !! checks pass. The three translated strings and author stay null. If isFree is
      // dropped, its !! throws.
      return GetHomePageBooksQuery.Book(
        translatedName = translatedName,
        translatedImage = translatedImage,
        translatedAudio = translatedAudio,
        id = id!!,
        isFavorited = isFavorited!!,
        isFree = isFree!!,
        author = author
      )
    }

    /**
     * Writes in RESPONSE_NAMES order. Re-encoding the traced book therefore puts isFavorited
     * before isFree and writes explicit nulls for the optional fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Book) {
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("author")
      Author.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author under Book. It has the same name/surname shape as Author1 but is a separate model type,
   * so the two adapters cannot be swapped.
   */
  object Author : Adapter<GetHomePageBooksQuery.Author> {
    val RESPONSE_NAMES: List<String> = listOf("name", "surname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Author {
      var name: String? = null
      var surname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter is used for both fields, so either may be absent or null without
          // making construction fail.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomePageBooksQuery.Author(
        name = name,
        surname = surname
      )
    }

    /**
     * Always writes both keys, with JSON null for a missing part of the name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Author) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }
  }

  /**
   * Header object nested in Category. Only id is required; the translated name and image may be
   * null.
   */
  object Category1 : Adapter<GetHomePageBooksQuery.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("translatedName", "translatedImage", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Category1 {
      var translatedName: String? = null
      var translatedImage: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without id fails here even though the enclosing category field is nullable.
      // nullable() only covers a JSON null value, not an object with missing keys.
      return GetHomePageBooksQuery.Category1(
        translatedName = translatedName,
        translatedImage = translatedImage,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Category1) {
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for one element of locations. It has the same shape as Category but pairs a Location1
   * header with Book1 entries.
   */
  object Location : Adapter<GetHomePageBooksQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("location", "books")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Location {
        var location: GetHomePageBooksQuery.Location1? = null
        var books: List<GetHomePageBooksQuery.Book1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> location = Location1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> books = Book1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomePageBooksQuery.Location(
        location = location,
        books = books
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Location) {
      writer.name("location")
      Location1.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("books")
      Book1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.books)
    }
  }

  /**
   * Header object nested in Location, with a required id and an optional translated name.
   */
  object Location1 : Adapter<GetHomePageBooksQuery.Location1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "translatedName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Location1 {
      var id: String? = null
      var translatedName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here id is index 0 and translatedName is index 1, which is the reverse of Category1.
          // RESPONSE_NAMES and the when must be read together for each adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"translatedName":"x"} with no id throws at this !!, which aborts the whole enclosing
      // Location.
      return GetHomePageBooksQuery.Location1(
        id = id!!,
        translatedName = translatedName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Location1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
    }
  }

  /**
   * Adapter for one element of outlines: a required id and three optional translated strings.
   */
  object Outline : Adapter<GetHomePageBooksQuery.Outline> {
    val RESPONSE_NAMES: List<String> = listOf("id", "translatedImage", "translatedDescription", "translatedTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Outline {
      var id: String? = null
      var translatedImage: String? = null
      var translatedDescription: String? = null
      var translatedTitle: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id uses the non-null StringAdapter. A JSON null for id is rejected when it is
          // read, not later at the !!.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> translatedTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced, so {"id":"o1"} yields an Outline with image, description and title all
      // null.
      return GetHomePageBooksQuery.Outline(
        id = id!!,
        translatedImage = translatedImage,
        translatedDescription = translatedDescription,
        translatedTitle = translatedTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Outline) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
      writer.name("translatedTitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedTitle)
    }
  }

  /**
   * Adapter for one element of freeBooks, the widest record here, with an Author2 that carries its
   * own id.
   */
  object FreeBook : Adapter<GetHomePageBooksQuery.FreeBook> {
    /**
     * Eleven names, indices 0 to 10. Required are index 0 (id), 8 (isFavorited) and 9 (isFree);
     * the rest are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "translatedAudio", "translatedDescription", "translatedImage", "translatedName", "translatedPageCount", "translatedPdf", "translatedEpub", "isFavorited", "isFree", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.FreeBook {
      var id: String? = null
      var translatedAudio: String? = null
      var translatedDescription: String? = null
      var translatedImage: String? = null
      var translatedName: String? = null
      var translatedPageCount: String? = null
      var translatedPdf: String? = null
      var translatedEpub: String? = null
      var isFavorited: Boolean? = null
      var isFree: Boolean? = null
      var author: GetHomePageBooksQuery.Author2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // translatedPageCount is typed and read as a String. Any numeric handling is left to the
          // code that consumes the model.
          5 -> translatedPageCount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> translatedPdf = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> translatedEpub = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // author is optional, but when it is present it goes through Author2, whose id is
          // required. A present author without an id therefore fails the whole FreeBook.
          10 -> author = Author2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three !! calls enforce id, isFavorited and isFree. The eight other fields pass through
      // as read, null when absent.
      return GetHomePageBooksQuery.FreeBook(
        id = id!!,
        translatedAudio = translatedAudio,
        translatedDescription = translatedDescription,
        translatedImage = translatedImage,
        translatedName = translatedName,
        translatedPageCount = translatedPageCount,
        translatedPdf = translatedPdf,
        translatedEpub = translatedEpub,
        isFavorited = isFavorited!!,
        isFree = isFree!!,
        author = author
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, using nullable() wrappers for exactly the
     * fields that fromJson treats as optional.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.FreeBook) {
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
      Author2.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Adapter for books under a location. It is narrower than FreeBook, with no page count, PDF or
   * EPUB fields, and its author goes through Author1.
   */
  object Book1 : Adapter<GetHomePageBooksQuery.Book1> {
    /**
     * Eight names, indices 0 to 7. id and isFavorited come first and isFree is index 6, so the
     * numbering differs from Book's.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isFavorited", "translatedAudio", "translatedName", "translatedImage", "translatedDescription", "isFree", "author")

    /**
     * Trace for {"isFree":false,"id":"k2","author":null,"isFavorited":true}: selectName yields 6,
     * 0, 7 and 1. The author stays null through nullable(), and all required fields end up set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Book1 {
      var id: String? = null
      var isFavorited: Boolean? = null
      var translatedAudio: String? = null
      var translatedName: String? = null
      var translatedImage: String? = null
      var translatedDescription: String? = null
      var isFree: Boolean? = null
      var author: GetHomePageBooksQuery.Author1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> author = Author1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, isFavorited and isFree is the only check that a location book is complete.
      // The other five fields may come out null.
      return GetHomePageBooksQuery.Book1(
        id = id!!,
        isFavorited = isFavorited!!,
        translatedAudio = translatedAudio,
        translatedName = translatedName,
        translatedImage = translatedImage,
        translatedDescription = translatedDescription,
        isFree = isFree!!,
        author = author
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, so output keys follow that list and
     * not the order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Book1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
      writer.name("translatedAudio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
      writer.name("translatedName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("translatedDescription")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("author")
      Author1.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author nested in Book1. Both name parts are optional, and an empty object {} yields an Author1
   * with two nulls.
   */
  object Author1 : Adapter<GetHomePageBooksQuery.Author1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "surname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Author1 {
      var name: String? = null
      var surname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomePageBooksQuery.Author1(
        name = name,
        surname = surname
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Author1) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }
  }

  /**
   * Author nested in FreeBook. It has the same name parts as Author and Author1, plus a required
   * id.
   */
  object Author2 : Adapter<GetHomePageBooksQuery.Author2> {
    /**
     * Three names: id at 0, name at 1, surname at 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageBooksQuery.Author2 {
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
      // Only id is forced. name and surname stay null when they are absent or JSON null.
      return GetHomePageBooksQuery.Author2(
        id = id!!,
        name = name,
        surname = surname
      )
    }

    /**
     * Writes id first with the non-null adapter, then both name parts with NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageBooksQuery.Author2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
    }
  }
}
