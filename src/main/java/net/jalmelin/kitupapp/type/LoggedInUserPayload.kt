/*
 * Declares object type "LoggedInUserPayload", which lists only IBaseAuthPayload as its interface,
 * not IAuthPayload.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class LoggedInUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoggedInUserPayload").interfaces(listOf(IBaseAuthPayload.type)).build()
  }
}
