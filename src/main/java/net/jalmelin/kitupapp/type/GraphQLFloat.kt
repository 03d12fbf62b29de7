/*
 * Maps the GraphQL scalar "Float" to kotlin.Float for Apollo's generated code.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
