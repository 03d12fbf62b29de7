/*
 * Turns the JSON response of FacebookLoginMutation into a typed Data that holds a
 * FacebookAuthenticateUser with id, token and isNewUser, and writes the same shape back. In each
 * adapter, fromJson collects fields into local nullable variables while selectName matches names.
 * It then requires each non-null field with !!. toJson emits the same names in the order of
 * RESPONSE_NAMES.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.FacebookLoginMutation

object FacebookLoginMutation_ResponseAdapter {

  // region Data

  object Data : Adapter<FacebookLoginMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLoginMutation.Data {
      var _facebookAuthenticateUser: FacebookLoginMutation.FacebookAuthenticateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter, so the reader enters and leaves the inner JSON object
          // around FacebookAuthenticateUser.fromJson.
          0 -> _facebookAuthenticateUser = FacebookAuthenticateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FacebookLoginMutation.Data(_facebookAuthenticateUser!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLoginMutation.Data) {
      writer.name("facebookAuthenticateUser")
      FacebookAuthenticateUser.obj().toJson(writer, customScalarAdapters, value.facebookAuthenticateUser)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "facebookAuthenticateUser"
    )
  }
  // endregion

  // region FacebookAuthenticateUser

  object FacebookAuthenticateUser : Adapter<FacebookLoginMutation.FacebookAuthenticateUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLoginMutation.FacebookAuthenticateUser {
      var _id: String? = null
      var _token: String? = null
      var _isNewUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not wrapped in nullable(), so isNewUser must be a real JSON boolean.
          2 -> _isNewUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"token":"t","id":"u","isNewUser":false} selects 1, 0, 2 and yields id u,
      // token t and isNewUser false. If token is missing, the !! throws before the object is
      // built.
      return FacebookLoginMutation.FacebookAuthenticateUser(
        id = _id!!,
        token = _token!!,
        isNewUser = _isNewUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLoginMutation.FacebookAuthenticateUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("isNewUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewUser)
    }

    /**
     * Each name's index in this list is its branch number in fromJson, so inserting a name in the
     * middle shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "token",
      "isNewUser"
    )
  }
  // endregion
}
