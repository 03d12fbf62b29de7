/*
 * Maps the registration mutation's JSON response to and from UserRegisterMutation.Data. Data looks
 * for the signupUser key and passes its value to the SignupUser adapter through obj(), which
 * supplies the nested object's begin and end. SignupUser collects the token and id strings. Each
 * reader buffers its fields in nullable locals while it walks the keys, and builds the result only
 * after the loop ends. At that point !! turns any absent field into an exception instead of a
 * partly filled object. toJson writes the same keys back in a fixed order.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.UserRegisterMutation

object UserRegisterMutation_ResponseAdapter {
    object Data : Adapter<UserRegisterMutation.Data> {
        val RESPONSE_NAMES = listOf("signupUser")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRegisterMutation.Data {
            var _signupUser: UserRegisterMutation.SignupUser? = null
            // The loop reads keys until selectName returns something outside
            // 0..RESPONSE_NAMES.lastIndex. Since the fields are matched by index, they may arrive
            // in any order.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _signupUser = SignupUser.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserRegisterMutation.Data(
                signupUser = _signupUser!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRegisterMutation.Data) {
            writer.name("signupUser")
            SignupUser.obj().toJson(writer, customScalarAdapters, value.signupUser)
        }
    }

    object SignupUser : Adapter<UserRegisterMutation.SignupUser> {
        val RESPONSE_NAMES = listOf("token", "id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRegisterMutation.SignupUser {
            var _token: String? = null
            var _id: String? = null
            // Key order in the input does not matter, for example id before token. The value of a
            // duplicated key is the last one read.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserRegisterMutation.SignupUser(
                token = _token!!,
                id = _id!!
            )
        }

        /**
         * No beginObject call here, because the obj() wrapper used by Data.toJson already opens
         * the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRegisterMutation.SignupUser) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
