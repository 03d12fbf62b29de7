/*
 * Converts the login mutation's JSON response to and from UserLoginMutation.Data, with one adapter
 * for each level of object nesting. Data reads the authenticateUser key and passes its value to
 * AuthenticateUser through obj(), which opens and closes the nested object around it.
 * AuthenticateUser then reads the token and id strings. Both readers gather fields into nullable
 * locals in whatever order the keys arrive, then assert each is non-null when building the result,
 * so a response missing any field throws there. Writing takes the same path in the other direction
 * and emits keys in a fixed order.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.UserLoginMutation

object UserLoginMutation_ResponseAdapter {
    object Data : Adapter<UserLoginMutation.Data> {
        val RESPONSE_NAMES = listOf("authenticateUser")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMutation.Data {
            var _authenticateUser: UserLoginMutation.AuthenticateUser? = null
            // selectName gives a key's index in RESPONSE_NAMES, so 0 means authenticateUser. Any
            // other result ends the loop, and a repeated key replaces the earlier value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _authenticateUser = AuthenticateUser.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserLoginMutation.Data(
                authenticateUser = _authenticateUser!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLoginMutation.Data) {
            writer.name("authenticateUser")
            AuthenticateUser.obj().toJson(writer, customScalarAdapters, value.authenticateUser)
        }
    }

    object AuthenticateUser : Adapter<UserLoginMutation.AuthenticateUser> {
        val RESPONSE_NAMES = listOf("token", "id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMutation.AuthenticateUser {
            var _token: String? = null
            var _id: String? = null
            while(true) {
                // Index 0 is token and 1 is id, following RESPONSE_NAMES. If a key is never seen,
                // its local stays null and the matching !! below throws.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserLoginMutation.AuthenticateUser(
                token = _token!!,
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLoginMutation.AuthenticateUser) {
            // Only names and values are written here; obj() in Data wraps them in the object's
            // braces.
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
