/*
 * Turns the variables of a GetBookListQuery into JSON fields for the request. It only writes, so
 * reading fails. Each of page, pageSize, filter and sort is written only when its Optional is
 * Present, with the field name written just before its value.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import net.jalmelin.kitupapp.GetBookListQuery
import net.jalmelin.kitupapp.type.adapter.BookFilterInput_InputAdapter
import net.jalmelin.kitupapp.type.adapter.BookSorting_InputAdapter

public object GetBookListQuery_VariablesAdapter : Adapter<GetBookListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookListQuery {
    // Variables only go out in a request, so this adapter has no reading side and any call to
    // fromJson fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookListQuery,
  ) {
    // An Absent page leaves the key out of the JSON. Present(null) still writes the key, with a
    // JSON null, because the wrapped adapter is nullable.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter is an input object: obj() wraps the input adapter's fields in a JSON object, and
      // nullable() lets Present(null) write null.
      BookFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      BookSorting_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
