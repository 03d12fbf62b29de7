/*
 * Declares the GraphQL object type "Category" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
