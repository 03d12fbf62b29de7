/*
 * Declares the GraphQL object type "FavoriteBookPayload" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class FavoriteBookPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FavoriteBookPayload").build()
  }
}
