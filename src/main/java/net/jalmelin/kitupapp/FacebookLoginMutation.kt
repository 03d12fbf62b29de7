/*
 * Defines a GraphQL mutation that exchanges a Facebook access token, plus an optional language,
 * for a user id, a token and a new-user flag. Apollo writes the variables through the variables
 * adapter, sends the document or its id, and reads the reply through the response adapter into
 * Data.
 */
package net.jalmelin.kitupapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.adapter.FacebookLoginMutation_ResponseAdapter
import net.jalmelin.kitupapp.adapter.FacebookLoginMutation_VariablesAdapter
import net.jalmelin.kitupapp.selections.FacebookLoginMutationSelections

/**
 * Optional.Absent keeps an unset registerLanguage distinct from Optional.Present(null).
 */
data class FacebookLoginMutation(
    val accessToken: String,
    val registerLanguage: Optional<String?> = Optional.Absent,
) : Mutation<FacebookLoginMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FacebookLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = FacebookLoginMutation_ResponseAdapter.Data.obj()

    /**
     * The fully qualified type name avoids a clash with the imported Mutation interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", net.jalmelin.kitupapp.type.Mutation.type).selections(FacebookLoginMutationSelections.__root).build()

    data class Data(
        val facebookAuthenticateUser: FacebookAuthenticateUser,
    ) : Mutation.Data

    /**
     * These fields mirror the selection set in OPERATION_DOCUMENT, so the two must change
     * together.
     */
    data class FacebookAuthenticateUser(
        val id: String,
        val token: String,
        val isNewUser: Boolean,
    )

    companion object {
        /**
         * id() returns this; it stands for OPERATION_DOCUMENT, so keep them in step.
         */
        const val OPERATION_ID: String = "6d8e28bdb392ccbb0942deae0add50c9fa38a376fce1cc9661d5ecea3722ef1c"

        val OPERATION_DOCUMENT: String
            get() = "mutation facebookLogin(\$accessToken: String!, \$registerLanguage: String) { facebookAuthenticateUser(facebookToken: \$accessToken, registerLanguage: \$registerLanguage) { id token isNewUser } }"

        const val OPERATION_NAME: String = "facebookLogin"
    }
}
