package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the object type "resetPasswordPayload", whose schema name starts in lowercase, unlike
 * this class.
 */
class ResetPasswordPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("resetPasswordPayload").build()
  }
}
