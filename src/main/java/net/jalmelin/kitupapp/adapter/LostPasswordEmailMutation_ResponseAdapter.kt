/*
 * Converts between JSON and the LostPasswordEmailMutation result, whose Data holds an optional
 * sendResetPasswordEmail object carrying one required Boolean result. Data reads and writes that
 * object through obj().nullable() and hands its fields to SendResetPasswordEmail.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.LostPasswordEmailMutation

public object LostPasswordEmailMutation_ResponseAdapter {
  public object Data : Adapter<LostPasswordEmailMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sendResetPasswordEmail")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LostPasswordEmailMutation.Data {
      var _sendResetPasswordEmail: LostPasswordEmailMutation.SendResetPasswordEmail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendResetPasswordEmail = SendResetPasswordEmail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The field is optional: if the key is absent or null, Data is still built with a null
      // sendResetPasswordEmail instead of failing.
      return LostPasswordEmailMutation.Data(_sendResetPasswordEmail)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LostPasswordEmailMutation.Data,
    ) {
      writer.name("sendResetPasswordEmail")
      // A null value is written as a JSON null under the name rather than being omitted.
      SendResetPasswordEmail.obj().nullable().toJson(writer,
          customScalarAdapters, value.sendResetPasswordEmail)
    }
  }

  public object SendResetPasswordEmail : Adapter<LostPasswordEmailMutation.SendResetPasswordEmail>
      {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LostPasswordEmailMutation.SendResetPasswordEmail {
      var _result: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // result must be present; a payload such as {} leaves _result null and !! throws, so a
      // missing result is never read as false.
      return LostPasswordEmailMutation.SendResetPasswordEmail(_result!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LostPasswordEmailMutation.SendResetPasswordEmail,
    ) {
      // Only the result pair is written here; the braces come from the obj() wrapper in
      // Data.toJson.
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
