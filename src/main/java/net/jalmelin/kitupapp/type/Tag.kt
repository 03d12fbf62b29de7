/*
 * Exposes the Tag GraphQL object type as a built ObjectType descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

class Tag {
  companion object {
    val type = ObjectType.Builder("Tag").build()
  }
}
