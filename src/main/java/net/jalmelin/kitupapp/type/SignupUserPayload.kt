package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares object type "SignupUserPayload", which lists IAuthPayload and IBaseAuthPayload as its
 * interfaces.
 */
class SignupUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupUserPayload").interfaces(listOf(IAuthPayload.type, IBaseAuthPayload.type)).build()
  }
}
