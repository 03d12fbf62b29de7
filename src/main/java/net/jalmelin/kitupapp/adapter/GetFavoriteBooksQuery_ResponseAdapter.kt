/*
 * Converts the favorite-books query's JSON response to and from nested Kotlin data objects, with
 * one adapter object for each level of the result. Data holds a GetFavoriteBooks, which holds two
 * nullable lists. FavoriteBook and SuggestedBook read the elements of those lists, and they pass
 * each nested author to Author or Author1. Every fromJson walks the fields of one JSON object by
 * asking the reader which of its RESPONSE_NAMES comes next, keeps each value in a local variable,
 * and builds the result once the loop ends. Every toJson writes the same fields back as name/value
 * pairs and leaves the enclosing braces to the obj() wrapper that the parent adapter applies.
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

object GetFavoriteBooksQuery_ResponseAdapter {
    /**
     * Top-level adapter for the response data, whose only field is getFavoriteBooks.
     */
    object Data : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.Data {
            // Stays null until the getFavoriteBooks key is read, and if the response never
            // contains that key, the !! below throws a NullPointerException.
            var getFavoriteBooks: net.jalmelin.kitupapp.GetFavoriteBooksQuery.GetFavoriteBooks? = null
            while (true) {
                // selectName gives the position of the current key in RESPONSE_NAMES, so 0 here
                // means getFavoriteBooks. Any other result falls to else and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The obj() wrapper makes the nested adapter read the whole inner JSON object,
                    // braces included, before control returns to this loop.
                    0 ->
                        getFavoriteBooks = GetFavoriteBooks.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.Data(
                getFavoriteBooks = getFavoriteBooks!!
            )
        }

        /**
         * Writes only the field name and its value; whoever wraps this adapter with obj() opens
         * and closes the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.Data) {
            writer.name("getFavoriteBooks")
            GetFavoriteBooks.obj().toJson(writer, customScalarAdapters, value.getFavoriteBooks)
        }

        /**
         * Each name's position in this list is the number that the when branches in fromJson match
         * on, so reordering the list without reordering the branches would send values to the
         * wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("getFavoriteBooks")
    }

    /**
     * Reads the object that holds the two book lists; unlike Data, both of its fields may be
     * missing or null and simply stay null in the result.
     */
    object GetFavoriteBooks : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.GetFavoriteBooks> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.GetFavoriteBooks {
            var favoriteBooks: List<net.jalmelin.kitupapp.GetFavoriteBooksQuery.FavoriteBook>? = null
            var suggestedBooks: List<net.jalmelin.kitupapp.GetFavoriteBooksQuery.SuggestedBook>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads from the outside in: nullable accepts a JSON null, list
                    // reads an array, and obj reads each element as a FavoriteBook object. For
                    // example, [] gives an empty list and null gives null.
                    0 ->
                        favoriteBooks = FavoriteBook.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    // Uses the same chain as favoriteBooks but with the SuggestedBook adapter, so
                    // elements of the two lists come out as different types.
                    1 ->
                        suggestedBooks = SuggestedBook.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // No !! here, so a response that lacks either list still yields an object, with that
            // list null.
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.GetFavoriteBooks(
                favoriteBooks = favoriteBooks,
                suggestedBooks = suggestedBooks
            )
        }

        /**
         * Both keys are always written, with JSON null for a null list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.GetFavoriteBooks) {
            writer.name("favoriteBooks")
            FavoriteBook.obj().list().nullable().toJson(writer, customScalarAdapters, value.favoriteBooks)
            writer.name("suggestedBooks")
            SuggestedBook.obj().list().nullable().toJson(writer, customScalarAdapters, value.suggestedBooks)
        }

        val RESPONSE_NAMES: List<String> = listOf("favoriteBooks", "suggestedBooks")
    }

    /**
     * Reads one favorited book; id, isRead, isFree and isFavorited are required, while the text
     * fields and author are optional.
     */
    object FavoriteBook : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.FavoriteBook> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.FavoriteBook {
            // Each local stays null until its key is read, and a repeated key overwrites the
            // earlier value, so the last occurrence wins.
            var id: String? = null
            var translatedName: String? = null
            var translatedEpub: String? = null
            var translatedPdf: String? = null
            var translatedImage: String? = null
            var translatedDescription: String? = null
            var translatedAudio: String? = null
            // These three Booleans are read with the non-null BooleanAdapter and unwrapped with !!
            // after the loop, so a missing key fails the whole read.
            var isRead: Boolean? = null
            var isFree: Boolean? = null
            var isFavorited: Boolean? = null
            var author: net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 ->
                        translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    2 ->
                        translatedEpub = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    3 ->
                        translatedPdf = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    4 ->
                        translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    5 ->
                        translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    6 ->
                        translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    // Index 7 is "isRead" because counting from 0 through RESPONSE_NAMES goes id,
                    // translatedName, translatedEpub, translatedPdf, translatedImage,
                    // translatedDescription, translatedAudio, isRead.
                    7 ->
                        isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    8 ->
                        isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    9 ->
                        isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    // The author object may be null; when present, the Author adapter reads it,
                    // while Author1 is kept for suggested books.
                    10 ->
                        author = Author.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Missing required keys show up here: id!! or any of the Boolean !! calls throws if
            // its key was never seen, which fails the whole response instead of producing a
            // partial book.
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.FavoriteBook(
                id = id!!,
                translatedName = translatedName,
                translatedEpub = translatedEpub,
                translatedPdf = translatedPdf,
                translatedImage = translatedImage,
                translatedDescription = translatedDescription,
                translatedAudio = translatedAudio,
                isRead = isRead!!,
                isFree = isFree!!,
                isFavorited = isFavorited!!,
                author = author
            )
        }

        /**
         * Writes all eleven fields in the same order as RESPONSE_NAMES, with null optional values
         * written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.FavoriteBook) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("translatedName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
            writer.name("translatedEpub")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedEpub)
            writer.name("translatedPdf")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedPdf)
            writer.name("translatedImage")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
            writer.name("translatedDescription")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
            writer.name("translatedAudio")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
            writer.name("isRead")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
            writer.name("isFree")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
            writer.name("isFavorited")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
            writer.name("author")
            Author.obj().nullable().toJson(writer, customScalarAdapters, value.author)
        }

        /**
         * The order here must match the branch numbers in fromJson; for example, "author" is the
         * eleventh entry, so its index is 10.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "translatedName", "translatedEpub", "translatedPdf", "translatedImage", "translatedDescription", "translatedAudio", "isRead", "isFree", "isFavorited", "author")
    }

    /**
     * Reads the author of a favorite book, where only id is required.
     */
    object Author : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author {
            var id: String? = null
            var name: String? = null
            var surname: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)

                    // NullableStringAdapter reads either a string or JSON null into name, so an
                    // author without a name still parses.
                    1 ->
                        name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 ->
                        surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // id!! fails when the author object has no id key, while name and surname may stay
            // null.
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author(
                id = id!!,
                name = name,
                surname = surname
            )
        }

        /**
         * Writes id, name and surname in that order, with null names written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("surname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")
    }

    /**
     * Reads one suggested book, whose fields are a subset of FavoriteBook's in a different order,
     * without isRead, translatedEpub or translatedPdf.
     */
    object SuggestedBook : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.SuggestedBook> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.SuggestedBook {
            var id: String? = null
            var isFavorited: Boolean? = null
            var isFree: Boolean? = null
            var translatedAudio: String? = null
            var translatedDescription: String? = null
            var translatedImage: String? = null
            var translatedName: String? = null
            // Typed as Author1 rather than Author, so suggested books and favorite books have
            // separate author classes even though the fields match.
            var author: net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author1? = null
            while (true) {
                // The indices follow this adapter's own RESPONSE_NAMES, so 1 here is isFavorited,
                // not translatedName as in FavoriteBook.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 ->
                        isFavorited = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    2 ->
                        isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    3 ->
                        translatedAudio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    4 ->
                        translatedDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    5 ->
                        translatedImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    6 ->
                        translatedName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                    7 ->
                        author = Author1.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // id, isFavorited and isFree are unwrapped with !!, so a suggested book missing any of
            // them throws here.
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.SuggestedBook(
                id = id!!,
                isFavorited = isFavorited!!,
                isFree = isFree!!,
                translatedAudio = translatedAudio,
                translatedDescription = translatedDescription,
                translatedImage = translatedImage,
                translatedName = translatedName,
                author = author
            )
        }

        /**
         * Writes the fields in the same key order as RESPONSE_NAMES, with null optional values
         * written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.SuggestedBook) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isFavorited")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
            writer.name("isFree")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
            writer.name("translatedAudio")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedAudio)
            writer.name("translatedDescription")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedDescription)
            writer.name("translatedImage")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
            writer.name("translatedName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedName)
            writer.name("author")
            Author1.obj().nullable().toJson(writer, customScalarAdapters, value.author)
        }

        /**
         * A name's position sets its branch index; for example, "author" is index 7 and is matched
         * by the last branch in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "isFavorited", "isFree", "translatedAudio", "translatedDescription", "translatedImage", "translatedName", "author")
    }

    /**
     * Follows the same fields and rules as Author but produces the Author1 type that SuggestedBook
     * holds.
     */
    object Author1 : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author1 {
            var id: String? = null
            var name: String? = null
            var surname: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 ->
                        name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 ->
                        surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // id is required here as well, while name and surname stay null when they are absent.
            return net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author1(
                id = id!!,
                name = name,
                surname = surname
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery.Author1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("surname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "surname")
    }
}
