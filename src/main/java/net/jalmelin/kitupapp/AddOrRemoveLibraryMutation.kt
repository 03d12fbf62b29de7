/*
 * Describes one GraphQL mutation for the Apollo runtime. The instance holds the `id` variable, and
 * serializeVariables writes it through the variables adapter. The request carries the document
 * text or its fixed identifier, and adapter() turns the JSON reply into Data. rootField() ties the
 * reply to the schema's Mutation type and its selection tree.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.adapter.AddOrRemoveLibraryMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.AddOrRemoveLibraryMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.AddOrRemoveLibraryMutationSelections

data class AddOrRemoveLibraryMutation(
    val id: String,
) : Mutation<AddOrRemoveLibraryMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddOrRemoveLibraryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AddOrRemoveLibraryMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema Mutation, so the selections describe
     * the reply's shape from the top down.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", net.jalmelin.kitupapp.type.Mutation.type)
            .selections(AddOrRemoveLibraryMutationSelections.__root)
            .build()

    data class Data(
        val addOrRemoveLibrary: AddOrRemoveLibrary,
    ) : Mutation.Data

    /**
     * Mirrors the `code message success` selection, one property per selected field, with none
     * nullable.
     */
    data class AddOrRemoveLibrary(
        val code: String,
        val message: String,
        val success: Boolean,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation addOrRemoveLibrary(${'$'}id: ID!) { addOrRemoveLibrary(id: ${'$'}id) { code message success } }"

        const val OPERATION_ID: String = "ac8a96060f0440af4c9f5e4bb07777e75fc522c486f6009276f7c565a4a5189f"

        const val OPERATION_NAME: String = "addOrRemoveLibrary"
    }
}
