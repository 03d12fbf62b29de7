/*
 * Describes the GraphQL object type AuthenticateUserPayload, recording that it implements both
 * IAuthPayload and IBaseAuthPayload.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticateUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AuthenticateUserPayload")
        .interfaces(listOf(IAuthPayload.type, IBaseAuthPayload.type)).build()
  }
}
