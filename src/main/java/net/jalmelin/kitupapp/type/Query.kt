/*
 * Declares the GraphQL object type "Query" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
