/*
 * Describes the UserRegister GraphQL mutation for the Apollo client, built the same way as the
 * login mutation: an instance carries four variables, serializeVariables passes them to the
 * variables adapter, and adapter() parses the reply into Data holding the signupUser token and id.
 * Of the four variables, only registerLanguage is declared optional in the document.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.UserRegisterMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.UserRegisterMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.UserRegisterMutationSelections

data class UserRegisterMutation(
  val email: String,
  val password: String,
  val referralCode: String,
  val registerLanguage: Optional<String?> = Optional.Absent,
) : Mutation<UserRegisterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UserRegisterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserRegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = net.jalmelin.kitupapp.type.Mutation.type
    )
      .selections(UserRegisterMutationSelections.__root)
      .build()

  /**
   * signupUser has a non-null type, so every Data value holds one.
   */
  data class Data(
    val signupUser: SignupUser,
  ) : Mutation.Data

  data class SignupUser(
    val token: String,
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f5052a4ca2c7341931f9a35df1ec003ab5dd8d53b314470608fa7fc79632f36f"

    val OPERATION_DOCUMENT: String
      get() = "mutation UserRegister(${'$'}email: String!, ${'$'}password: String!, ${'$'}referralCode: String!, ${'$'}registerLanguage: String) { signupUser(email: ${'$'}email, password: ${'$'}password, referralCode: ${'$'}referralCode, registerLanguage: ${'$'}registerLanguage) { token id } }"

    const val OPERATION_NAME: String = "UserRegister"
  }
}
