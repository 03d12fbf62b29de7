package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the GraphQL object type "SendResetPasswordEmailPayload" as an Apollo schema descriptor.
 */
class SendResetPasswordEmailPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SendResetPasswordEmailPayload").build()
  }
}
