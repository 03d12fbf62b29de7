/*
 * Declares the GraphQL interface "IBaseAuthPayload", which all three auth payload types list.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.InterfaceType

class IBaseAuthPayload {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IBaseAuthPayload").build()
  }
}
