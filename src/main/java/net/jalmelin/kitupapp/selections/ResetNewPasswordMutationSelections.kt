/*
 * Describes the resetPassword mutation: two operation variables are passed in, and a nullable
 * payload comes back with four non-null fields, result, token, id and email.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString

object ResetNewPasswordMutationSelections {
  private val resetPasswordSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("result", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("resetPassword", net.jalmelin.kitupapp.type.ResetPasswordPayload.type)
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("token")).build(),
      CompiledArgument.Builder("newPassword", CompiledVariable("newPassword")).build()
    ))
    .selections(resetPasswordSelections)
    .build()
  )
}
