/*
 * Converts the JSON response of AddOrRemoveLibraryMutation into its Data and AddOrRemoveLibrary
 * objects, and writes them back out. Data reads its single field by handing the nested object to
 * AddOrRemoveLibrary through obj(), which opens and closes the inner JSON object.
 * AddOrRemoveLibrary then reads three scalar fields. In both adapters, the position of a name in
 * RESPONSE_NAMES is its branch number in fromJson, so the list and the when branches must change
 * together.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.AddOrRemoveLibraryMutation

object AddOrRemoveLibraryMutation_ResponseAdapter {

  // region Data

  object Data : Adapter<AddOrRemoveLibraryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddOrRemoveLibraryMutation.Data {
      var _addOrRemoveLibrary: AddOrRemoveLibraryMutation.AddOrRemoveLibrary? = null
      while (true) {
        // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
        // ends the loop, so the order of fields in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addOrRemoveLibrary = AddOrRemoveLibrary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the !! throws a NullPointerException instead of building Data
      // with a missing result.
      return AddOrRemoveLibraryMutation.Data(_addOrRemoveLibrary!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddOrRemoveLibraryMutation.Data) {
      writer.name("addOrRemoveLibrary")
      AddOrRemoveLibrary.obj().toJson(writer, customScalarAdapters, value.addOrRemoveLibrary)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "addOrRemoveLibrary"
    )
  }
  // endregion

  // region AddOrRemoveLibrary

  object AddOrRemoveLibrary : Adapter<AddOrRemoveLibraryMutation.AddOrRemoveLibrary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddOrRemoveLibraryMutation.AddOrRemoveLibrary {
      var _code: String? = null
      var _message: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are non-null. For example, {"success":true,"code":"A","message":"B"}
      // selects 2, 0, 1 and builds the object, but if message is absent the !! throws.
      return AddOrRemoveLibraryMutation.AddOrRemoveLibrary(_code!!, _message!!, _success!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddOrRemoveLibraryMutation.AddOrRemoveLibrary) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "message",
      "success"
    )
  }
  // endregion
}
