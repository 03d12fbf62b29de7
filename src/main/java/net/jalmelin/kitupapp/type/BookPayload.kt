/*
 * Describes the GraphQL object type BookPayload, recording that it implements the
 * IMutationResponse interface.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class BookPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BookPayload")
        .interfaces(listOf(IMutationResponse.type)).build()
  }
}
