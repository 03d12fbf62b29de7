/*
 * Maps the GraphQL scalar "String" to kotlin.String for Apollo's generated code.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
