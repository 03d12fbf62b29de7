/*
 * Maps the JSON response of DeleteAccountMutation onto its Data object, whose one field
 * createAccountDeletion holds just an id string, and serializes it back. Data hands the nested
 * object to CreateAccountDeletion wrapped in obj(), so the inner adapter never opens or closes a
 * JSON object itself.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.DeleteAccountMutation

object DeleteAccountMutation_ResponseAdapter {

  // region Data

  object Data : Adapter<DeleteAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
      var _createAccountDeletion: DeleteAccountMutation.CreateAccountDeletion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createAccountDeletion = CreateAccountDeletion.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAccountMutation.Data(_createAccountDeletion!!)
    }

    /**
     * Writes the name and then the nested object, leaving Data's own braces to the caller of
     * toJson; this matches fromJson, which also starts inside the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
      writer.name("createAccountDeletion")
      CreateAccountDeletion.obj().toJson(writer, customScalarAdapters, value.createAccountDeletion)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "createAccountDeletion"
    )
  }
  // endregion

  // region CreateAccountDeletion

  object CreateAccountDeletion : Adapter<DeleteAccountMutation.CreateAccountDeletion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.CreateAccountDeletion {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated id field overwrites the earlier value, since each match simply reassigns
          // _id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id is absent or never reached, the !! throws, so a response without it fails to parse.
      return DeleteAccountMutation.CreateAccountDeletion(_id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.CreateAccountDeletion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }
  // endregion
}
