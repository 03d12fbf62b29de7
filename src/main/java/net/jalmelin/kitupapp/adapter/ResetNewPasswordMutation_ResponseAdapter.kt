/*
 * Converts the ResetPassword mutation response between JSON and ResetNewPasswordMutation's Data
 * and ResetPassword types. Data reads the resetPassword key through
 * ResetPassword.obj().nullable(), so a JSON null becomes a null field rather than an error. A
 * present object is decoded by ResetPassword, which needs result, token, id and email. Writing
 * mirrors reading and emits the same keys in RESPONSE_NAMES order.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.ResetNewPasswordMutation

public object ResetNewPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ResetNewPasswordMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetNewPasswordMutation.Data {
      var _resetPassword: ResetNewPasswordMutation.ResetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here yield null without entering ResetPassword.fromJson.
          0 -> _resetPassword = ResetPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing resetPassword key also leaves the field null, the same
      // as an explicit null.
      return ResetNewPasswordMutation.Data(
        resetPassword = _resetPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetNewPasswordMutation.Data) {
      writer.name("resetPassword")
      ResetPassword.obj().nullable().toJson(writer, customScalarAdapters, value.resetPassword)
    }

    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")
  }

  public object ResetPassword : Adapter<ResetNewPasswordMutation.ResetPassword> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetNewPasswordMutation.ResetPassword {
      var _result: Boolean? = null
      var _token: String? = null
      var _id: String? = null
      var _email: String? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES, where token is index 1, so a reordered list would
        // store values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer field, every value here is required, and if any of the four keys was
      // absent its !! throws.
      return ResetNewPasswordMutation.ResetPassword(
        result = _result!!,
        token = _token!!,
        id = _id!!,
        email = _email!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetNewPasswordMutation.ResetPassword) {
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    public val RESPONSE_NAMES: List<String> = listOf("result", "token", "id", "email")
  }
}
