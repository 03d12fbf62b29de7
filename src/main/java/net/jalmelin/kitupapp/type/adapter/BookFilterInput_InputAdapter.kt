/*
 * Serializes a BookFilterInput into GraphQL variable JSON by testing each field's Optional and
 * writing only those that are Present, in a fixed order. Id and search fields go through
 * NullableStringAdapter and flag fields through NullableBooleanAdapter, each wrapped by present().
 * Reading is unsupported and throws, so this object is used only when sending a filter.
 */
package net.jalmelin.kitupapp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import net.jalmelin.kitupapp.type.BookFilterInput

/**
 * A stateless singleton, so one instance is shared by every serialization call.
 */
object BookFilterInput_InputAdapter : Adapter<BookFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookFilterInput {
    // Input objects only travel from client to server, so any attempt to read one from a response
    // fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes names and values only and never calls beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookFilterInput,
  ) {
    // Example: with audioId = Present("a1"), isFree = Present(null) and every other field Absent,
    // the output is "audioId":"a1" then "isFree":null; an Absent field writes neither name nor
    // value.
    if (value.audioId is Optional.Present) {
      writer.name("audioId")
      // present() unwraps the Present wrapper, so the nullable adapter receives the raw String?
      // and writes either a JSON string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.audioId)
    }

    if (value.authorId is Optional.Present) {
      writer.name("authorId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.authorId)
    }

    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }

    if (value.epubId is Optional.Present) {
      writer.name("epubId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.epubId)
    }

    if (value.imageId is Optional.Present) {
      writer.name("imageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imageId)
    }

    // Boolean flags use NullableBooleanAdapter; an explicit Present(false) still sends false,
    // whereas Absent sends nothing for the field.
    if (value.isFavorite is Optional.Present) {
      writer.name("isFavorite")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFavorite)
    }

    if (value.isFree is Optional.Present) {
      writer.name("isFree")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFree)
    }

    if (value.isInLibrary is Optional.Present) {
      writer.name("isInLibrary")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInLibrary)
    }

    if (value.isPopular is Optional.Present) {
      writer.name("isPopular")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPopular)
    }

    if (value.isRead is Optional.Present) {
      writer.name("isRead")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRead)
    }

    if (value.isRecommended is Optional.Present) {
      writer.name("isRecommended")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRecommended)
    }

    if (value.isShowMain is Optional.Present) {
      writer.name("isShowMain")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isShowMain)
    }

    if (value.isTrending is Optional.Present) {
      writer.name("isTrending")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTrending)
    }

    if (value.languageId is Optional.Present) {
      writer.name("languageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.languageId)
    }

    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locationId)
    }

    if (value.outlineId is Optional.Present) {
      writer.name("outlineId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.outlineId)
    }

    if (value.pdfId is Optional.Present) {
      writer.name("pdfId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pdfId)
    }

    if (value.progressId is Optional.Present) {
      writer.name("progressId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.progressId)
    }

    // search is free text, yet it takes the same nullable string path as the id fields.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }

    if (value.showMainFreeSection is Optional.Present) {
      writer.name("showMainFreeSection")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showMainFreeSection)
    }

    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagId)
    }

    // This is the last field written; a new field is only sent if it gets its own Present check
    // here.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
