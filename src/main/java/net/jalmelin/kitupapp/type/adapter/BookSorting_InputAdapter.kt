package net.jalmelin.kitupapp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import net.jalmelin.kitupapp.type.BookSorting

object BookSorting_InputAdapter : Adapter<BookSorting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookSorting {
    // Sorting is an input type only, so reading it from a response is rejected with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookSorting,
  ) {
    // An Absent field is omitted, while Present(null) sends an explicit null. A Present non-null
    // SortOrder is written through SortOrder_ResponseAdapter, which is wrapped in _nullable so it
    // can also take null.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Adapters._present(Adapters._nullable(SortOrder_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters._present(Adapters._nullable(SortOrder_ResponseAdapter)).toJson(writer, customScalarAdapters, value.description)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters._present(Adapters._nullable(SortOrder_ResponseAdapter)).toJson(writer, customScalarAdapters, value.title)
    }

    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      // Several sort fields can be Present together. They are written in this fixed order:
      // createdAt, description, title, updatedAt.
      Adapters._present(Adapters._nullable(SortOrder_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
