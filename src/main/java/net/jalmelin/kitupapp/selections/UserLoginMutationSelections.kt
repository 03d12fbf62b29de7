/*
 * Describes the authenticateUser mutation: email and password variables are passed as same-named
 * arguments, and a non-null payload returns a non-null token and id.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString

object UserLoginMutationSelections {
  /**
   * Both fields are non-null, so a response missing either one does not fit this shape; signupUser
   * selects the same two fields.
   */
  private val authenticateUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("authenticateUser", net.jalmelin.kitupapp.type.AuthenticateUserPayload.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("email", CompiledVariable("email")).build(),
      CompiledArgument.Builder("password", CompiledVariable("password")).build()
    ))
    .selections(authenticateUserSelections)
    .build()
  )
}
