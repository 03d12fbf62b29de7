/*
 * Declares the GraphQL object type "Outline" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Outline {
  companion object {
    val type: ObjectType = ObjectType.Builder("Outline").build()
  }
}
