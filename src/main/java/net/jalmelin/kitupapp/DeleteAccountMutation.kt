/*
 * Defines the deleteAccount mutation for the Apollo runtime. Its two optional variables are
 * written by the variables adapter, and the request carries the document or its fixed identifier.
 * adapter() parses the reply into Data, which holds the id of the created deletion. rootField()
 * roots the selection tree at the schema's Mutation type.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import net.jalmelin.kitupapp.adapter.DeleteAccountMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.DeleteAccountMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.DeleteAccountMutationSelections

/**
 * Both variables default to Optional.Absent, which leaves them out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class DeleteAccountMutation(
    val userId: Optional<String?> = Optional.Absent,
    val status: Optional<List<Boolean>?> = Optional.Absent,
) : Mutation<DeleteAccountMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeleteAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeleteAccountMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", net.jalmelin.kitupapp.type.Mutation.type)
            .selections(DeleteAccountMutationSelections.__root)
            .build()

    data class Data(
        val createAccountDeletion: CreateAccountDeletion,
    ) : Mutation.Data

    data class CreateAccountDeletion(
        val id: String,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation deleteAccount(${'$'}userId: ID, ${'$'}status: [Boolean!]) { createAccountDeletion(userId: ${'$'}userId, status: ${'$'}status) { id } }"

        const val OPERATION_ID: String = "80bf6a9b9aa93c192b2e928c4b43326f6c02f55c2d02937a1b191ae6bd49a5aa"

        const val OPERATION_NAME: String = "deleteAccount"
    }
}
