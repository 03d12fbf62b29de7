/*
 * Converts between JSON and the LoggedInUserQuery result, where Data wraps a single required
 * loggedInUser object. That object is read and written through obj(), so LoggedInUser handles only
 * its own fields. Each fromJson gathers values in a selectName loop keyed by positions in
 * RESPONSE_NAMES and then builds the result. Each toJson writes every field in a fixed order,
 * including nulls.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.LoggedInUserQuery
import net.jalmelin.kitupapp.type.SubscriptionPlatform
import net.jalmelin.kitupapp.type.adapter.SubscriptionPlatform_ResponseAdapter

public object LoggedInUserQuery_ResponseAdapter {
  public object Data : Adapter<LoggedInUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("loggedInUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoggedInUserQuery.Data {
      var _loggedInUser: LoggedInUserQuery.LoggedInUser? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // loggedInUser is read without nullable(), and the !! below requires it to be present,
          // so a built Data always holds a user.
          0 -> _loggedInUser = LoggedInUser.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return LoggedInUserQuery.Data(_loggedInUser!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoggedInUserQuery.Data,
    ) {
      writer.name("loggedInUser")
      LoggedInUser.obj().toJson(writer,
          customScalarAdapters, value.loggedInUser)
    }
  }

  public object LoggedInUser : Adapter<LoggedInUserQuery.LoggedInUser> {
    /**
     * The index order here drives the when below: 0 is email, 1 expiryDate, 2 id, 3 isPremium, 4
     * startDate and 5 subscriptionPlatform.
     */
    public val RESPONSE_NAMES: List<String> = listOf("email", "expiryDate", "id", "isPremium",
        "startDate", "subscriptionPlatform")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoggedInUserQuery.LoggedInUser {
      var _email: String? = null
      // expiryDate and startDate are kept as raw strings; this adapter does no date parsing.
      var _expiryDate: String? = null
      var _id: String? = null
      var _isPremium: Boolean? = null
      var _startDate: String? = null
      var _subscriptionPlatform: SubscriptionPlatform? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiryDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isPremium may be null, so callers cannot treat a missing value as false without
          // checking.
          3 -> _isPremium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _subscriptionPlatform =
              SubscriptionPlatform_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only email and id are forced with !!; a response missing either one throws here, while the
      // other four fields become null.
      return LoggedInUserQuery.LoggedInUser(_email!!, _expiryDate, _id!!, _isPremium, _startDate,
          _subscriptionPlatform)
    }

    /**
     * Emits only the field pairs; the enclosing object is opened and closed by the obj() wrapper
     * used in Data.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoggedInUserQuery.LoggedInUser,
    ) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("expiryDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPremium")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium)
      writer.name("startDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("subscriptionPlatform")
      SubscriptionPlatform_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.subscriptionPlatform)
    }
  }
}
