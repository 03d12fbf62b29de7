/*
 * Declares the response shape of the loggedInUser query: one non-null payload object, taking no
 * arguments, from which six user and subscription fields are read.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.DateTimeISO
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString

object LoggedInUserQuerySelections {
  /**
   * Only email and id are non-null; the premium flag, both dates and the platform may be absent,
   * so readers of this shape must handle nulls for those.
   */
  private val loggedInUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiryDate", DateTimeISO.type).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isPremium", GraphQLBoolean.type).build(),
    CompiledField.Builder("startDate", DateTimeISO.type).build(),
    CompiledField.Builder("subscriptionPlatform", net.jalmelin.kitupapp.type.SubscriptionPlatform.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("loggedInUser", net.jalmelin.kitupapp.type.LoggedInUserPayload.type.notNull())
    .selections(loggedInUserSelections)
    .build()
  )
}
