/*
 * Declares the GraphQL object type "FacebookAuthenticateUserPayload", which lists IAuthPayload and
 * IBaseAuthPayload as its interfaces.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class FacebookAuthenticateUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FacebookAuthenticateUserPayload").interfaces(listOf(IAuthPayload.type, IBaseAuthPayload.type)).build()
  }
}
