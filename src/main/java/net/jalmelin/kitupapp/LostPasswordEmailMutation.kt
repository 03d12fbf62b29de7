/*
 * Describes one GraphQL mutation for the Apollo client, which asks the server to send a
 * reset-password email. It holds the email variable and returns the operation text, name and id
 * from the companion constants. It writes its variables through the variables adapter and reads
 * the reply into Data through the response adapter, and rootField binds the reply to the Mutation
 * type with the generated selections.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.LostPasswordEmailMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.LostPasswordEmailMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.LostPasswordEmailMutationSelections

data class LostPasswordEmailMutation(
  val email: String,
) : Mutation<LostPasswordEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's email as the operation variables. The document types it String!, so a
    // value is always sent.
    LostPasswordEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LostPasswordEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = net.jalmelin.kitupapp.type.Mutation.type
  )
      .selections(LostPasswordEmailMutationSelections.__root)
      .build()

  data class Data(
    val sendResetPasswordEmail: SendResetPasswordEmail?,
  ) : Mutation.Data

  data class SendResetPasswordEmail(
    val result: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "f1ea61d6db3404778de48ae0bcbb4d5505a214f6473f776a4ac83dd2ada5b572"

    const val OPERATION_NAME: String = "LostPasswordEmail"

    /**
     * ${'$'} puts in a literal dollar sign, so the text holds $email as a GraphQL variable rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LostPasswordEmail(${'$'}email: String!) { sendResetPasswordEmail(email: ${'$'}email) { result } }"
  }
}
