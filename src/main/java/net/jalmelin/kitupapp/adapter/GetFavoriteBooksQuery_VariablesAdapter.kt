/*
 * Serializes the favorite-books query's variables to JSON, writing only those set to
 * Optional.Present so that absent variables are left out of the request; reading variables back
 * throws.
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
import net.jalmelin.kitupapp.type.adapter.BookFilterInput_InputAdapter

object GetFavoriteBooksQuery_VariablesAdapter : Adapter<net.jalmelin.kitupapp.GetFavoriteBooksQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : net.jalmelin.kitupapp.GetFavoriteBooksQuery {
      // Variables are only ever written, so any attempt to parse them fails at once.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: net.jalmelin.kitupapp.GetFavoriteBooksQuery) {
      // Absent skips the key entirely, while Present(null) writes "page": null and Present(2)
      // writes "page": 2.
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
        // present unwraps the Optional, nullable writes JSON null for null, and obj writes any
        // other value as an object through BookFilterInput_InputAdapter.
        BookFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
      }
    }
}
