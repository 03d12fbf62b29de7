/*
 * Lists, in Apollo's compiled form, the fields selected by the facebookAuthenticateUser mutation.
 * The operation's token and language variables go in as arguments. A non-null payload comes back
 * with the user id, a session token and an isNewUser flag, all of which are non-null.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.FacebookAuthenticateUserPayload
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString

object FacebookLoginMutationSelections {
    /**
     * This is declared before __root, which embeds it, because object properties initialise in
     * order.
     */
    private val __facebookAuthenticateUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isNewUser",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * The argument names differ from the variable names here: the schema argument facebookToken is
     * filled from the operation variable accessToken. Renaming either side breaks the binding.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "facebookAuthenticateUser",
            type = FacebookAuthenticateUserPayload.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "facebookToken",
                value = CompiledVariable("accessToken")
            ).build(),
            CompiledArgument.Builder(
                name = "registerLanguage",
                value = CompiledVariable("registerLanguage")
            ).build()
        )).selections(__facebookAuthenticateUser)
            .build()
    )
}
