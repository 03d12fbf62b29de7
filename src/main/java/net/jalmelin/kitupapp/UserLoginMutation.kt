/*
 * Describes the UserLogin GraphQL mutation for the Apollo client: an instance carries the email
 * and password variables, serializeVariables passes them to the variables adapter, and adapter()
 * parses the reply into Data holding the authenticateUser token and id. id(), document() and
 * name() return the companion's fixed strings, and rootField links the "data" root to the
 * generated selections.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.UserLoginMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.UserLoginMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.UserLoginMutationSelections

data class UserLoginMutation(
  val email: String,
  val password: String,
) : Mutation<UserLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UserLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = UserLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = net.jalmelin.kitupapp.type.Mutation.type
    )
      .selections(UserLoginMutationSelections.__root)
      .build()

  data class Data(
    val authenticateUser: AuthenticateUser,
  ) : Mutation.Data

  data class AuthenticateUser(
    val token: String,
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2c9264c5760bc7583e156bab2dd7fc9eb6b5d5bde7bdcc4a4ac1e7407be3fa2c"

    /**
     * The getter returns the text on each read; ${'$'} yields a literal dollar sign so $email
     * stays a GraphQL variable rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UserLogin(${'$'}email: String!, ${'$'}password: String!) { authenticateUser(email: ${'$'}email, password: ${'$'}password) { token id } }"

    const val OPERATION_NAME: String = "UserLogin"
  }
}
