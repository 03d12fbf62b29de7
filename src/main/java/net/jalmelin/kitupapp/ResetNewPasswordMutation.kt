/*
 * Defines one GraphQL mutation for Apollo Kotlin, with the two constructor properties serving as
 * its variables. serializeVariables passes this instance to
 * ResetNewPasswordMutation_VariablesAdapter, which writes the variables as JSON. adapter()
 * supplies the response adapter that reads the reply into Data. id, document and name each return
 * a companion constant, and rootField describes the selection tree under the Mutation type.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.intellij.lang.annotations.Language

import net.jalmelin.kitupapp.adapter.ResetNewPasswordMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.ResetNewPasswordMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.ResetNewPasswordMutationSelections

data class ResetNewPasswordMutation(
  val token: String,
  val newPassword: String,
) : Mutation<ResetNewPasswordMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      ResetNewPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> =
      ResetNewPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" so its selections line up with the top-level object of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = net.jalmelin.kitupapp.type.Mutation.type
  )
    .selections(ResetNewPasswordMutationSelections.__root)
    .build()

  data class ResetPassword(
    public val result: Boolean,
    public val token: String,
    public val id: String,
    public val email: String,
  )

  /**
   * resetPassword is nullable, so callers must check it for null before reading result or the
   * other fields.
   */
  data class Data(
    public val resetPassword: ResetPassword?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "a92bc21e2893a291727667312d3a19b68a11fec44e4573e7ef069fff755c2e28"

    @get:Language("GraphQL")
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation resetNewPassword(${'$'}token: ID!, ${'$'}newPassword: String!) { resetPassword(id: ${'$'}token, newPassword: ${'$'}newPassword) { result token id email } }"

    public const val OPERATION_NAME: String = "resetNewPassword"
  }
}
