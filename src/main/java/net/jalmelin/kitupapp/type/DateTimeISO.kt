/*
 * Maps the GraphQL scalar "DateTimeISO" to the Kotlin class kotlin.String for Apollo.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTimeISO {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTimeISO", "kotlin.String")
  }
}
