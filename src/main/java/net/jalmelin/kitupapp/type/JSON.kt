/*
 * Maps the GraphQL scalar "JSON" to the Kotlin class kotlin.String for Apollo.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.String")
  }
}
