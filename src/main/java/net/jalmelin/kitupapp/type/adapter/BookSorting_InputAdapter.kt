/*
 * Serializes a BookSorting input into JSON, writing only the createdAt, description, title and
 * updatedAt sort fields whose Optional is Present. Reading is unsupported and throws, and the
 * caller must open and close the surrounding JSON object.
 */
package net.jalmelin.kitupapp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import net.jalmelin.kitupapp.type.BookSorting

/**
 * A stateless singleton shared across calls.
 */
object BookSorting_InputAdapter : Adapter<BookSorting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookSorting {
    // BookSorting is write-only, so any attempt to decode it fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookSorting,
  ) {
    // An Absent field is omitted, while Present(null) sends an explicit null. A Present non-null
    // SortOrder is written through SortOrder_ResponseAdapter, which is wrapped in nullable() so it
    // can also take null.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      // Example: if only title is Present, the output holds a single title entry; if every field
      // is Absent, no fields are written at all.
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.description)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.title)
    }

    // updatedAt is written last; when several fields are Present, they appear in this fixed order.
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
