/*
 * Declares the GraphQL interface type "IMutationResponse" as an Apollo schema descriptor.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.InterfaceType

class IMutationResponse {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IMutationResponse").build()
  }
}
