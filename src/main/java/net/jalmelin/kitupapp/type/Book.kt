/*
 * Describes the GraphQL object type Book as an Apollo ObjectType without interfaces.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Book {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Book").build()
  }
}
