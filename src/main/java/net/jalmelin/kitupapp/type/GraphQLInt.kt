/*
 * Maps the GraphQL scalar "Int" to kotlin.Int for Apollo's generated code.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
