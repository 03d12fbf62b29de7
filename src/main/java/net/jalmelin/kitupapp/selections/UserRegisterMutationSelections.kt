/*
 * Describes the signupUser mutation: four operation variables, email, password, referralCode and
 * registerLanguage, are bound to arguments of the same names, and the non-null payload yields a
 * token and an id, both non-null.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString

object UserRegisterMutationSelections {
  private val signupUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("signupUser", net.jalmelin.kitupapp.type.SignupUserPayload.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("email", CompiledVariable("email")).build(),
      CompiledArgument.Builder("password", CompiledVariable("password")).build(),
      CompiledArgument.Builder("referralCode", CompiledVariable("referralCode")).build(),
      CompiledArgument.Builder("registerLanguage", CompiledVariable("registerLanguage")).build()
    ))
    .selections(signupUserSelections)
    .build()
  )
}
