/*
 * Describes the markReadUnread GraphQL mutation for the Apollo client, sent with one id. The
 * overrides hand Apollo the companion's text, name and id, and serializeVariables writes the id
 * through the variables adapter. adapter() parses the reply into Data, and rootField ties it to
 * the Mutation type via the generated selections.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.MarkReadUnreadMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.MarkReadUnreadMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.MarkReadUnreadMutationSelections

data class MarkReadUnreadMutation(
  val id: String,
) : Mutation<MarkReadUnreadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkReadUnreadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkReadUnreadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = net.jalmelin.kitupapp.type.Mutation.type
  )
      .selections(MarkReadUnreadMutationSelections.__root)
      .build()

  /**
   * markReadUnread is non-nullable, so every parsed Data holds a MarkReadUnread result.
   */
  data class Data(
    val markReadUnread: MarkReadUnread,
  ) : Mutation.Data

  /**
   * Holds the three fields the document selects: a code, a message and a success flag.
   */
  data class MarkReadUnread(
    val code: String,
    val message: String,
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "194be5b40619544674cb322a15e83ffe4cb50cf465610e11ad5b761ae83bf47a"

    const val OPERATION_NAME: String = "markReadUnread"

    /**
     * The document types id as ID!, while the class holds it as a String, and ${'$'} keeps $id a
     * GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation markReadUnread(${'$'}id: ID!) { markReadUnread(id: ${'$'}id) { code message success } }"
  }
}
