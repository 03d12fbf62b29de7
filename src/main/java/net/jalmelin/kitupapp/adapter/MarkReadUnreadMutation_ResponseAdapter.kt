/*
 * Converts the JSON response of the MarkReadUnread mutation to and from MarkReadUnreadMutation's
 * Data and MarkReadUnread types. Data.fromJson reads the single top-level key and hands its object
 * to MarkReadUnread through obj(), which reads code, message and success. toJson follows the same
 * path in the other direction. Each reader depends on its RESPONSE_NAMES order matching its when
 * branches.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.MarkReadUnreadMutation

public object MarkReadUnreadMutation_ResponseAdapter {
  public object Data : Adapter<MarkReadUnreadMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkReadUnreadMutation.Data {
      var _markReadUnread: MarkReadUnreadMutation.MarkReadUnread? = null
      while (true) {
        // selectName returns the index of the next listed key, for example 0 for markReadUnread,
        // and any other result ends the loop, so the list order and the branch numbers must stay
        // in step.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markReadUnread = MarkReadUnread.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If markReadUnread never appeared, the !! throws a NullPointerException instead of building
      // Data.
      return MarkReadUnreadMutation.Data(
        markReadUnread = _markReadUnread!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkReadUnreadMutation.Data) {
      // Only the name/value pair is written and no beginObject call appears here, so the enclosing
      // object must already be open.
      writer.name("markReadUnread")
      MarkReadUnread.obj().toJson(writer, customScalarAdapters, value.markReadUnread)
    }

    public val RESPONSE_NAMES: List<String> = listOf("markReadUnread")
  }

  public object MarkReadUnread : Adapter<MarkReadUnreadMutation.MarkReadUnread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkReadUnreadMutation.MarkReadUnread {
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
      // All three fields are required, so a response missing any of them throws at its !!, and a
      // repeated key keeps the last value read.
      return MarkReadUnreadMutation.MarkReadUnread(
        code = _code!!,
        message = _message!!,
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkReadUnreadMutation.MarkReadUnread) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    public val RESPONSE_NAMES: List<String> = listOf("code", "message", "success")
  }
}
