/*
 * Maps the GraphQL scalar "ID" to kotlin.String for Apollo's generated code.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
