/*
 * Describes the sendResetPasswordEmail mutation: its email argument is bound to the operation
 * variable of the same name, and only a non-null boolean result is read back.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLBoolean

object LostPasswordEmailMutationSelections {
  private val sendResetPasswordEmailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("result", GraphQLBoolean.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sendResetPasswordEmail", net.jalmelin.kitupapp.type.SendResetPasswordEmailPayload.type)
    .arguments(listOf(
      CompiledArgument.Builder("email", CompiledVariable("email")).build()
    ))
    .selections(sendResetPasswordEmailSelections)
    .build()
  )
}
