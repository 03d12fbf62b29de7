/*
 * Declares the GraphQL object type "Mutation" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
