/*
 * Lists, in Apollo's compiled form, the fields selected by the createAccountDeletion mutation. The
 * root field passes the status and userId variables through unchanged and reads back only the id
 * of the non-null AccountDeletion result.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.AccountDeletion
import net.jalmelin.kitupapp.type.GraphQLID

object DeleteAccountMutationSelections {
    /**
     * This must stay above __root, since object properties initialise top to bottom.
     */
    private val __createAccountDeletion: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Each argument is bound to the operation variable with the same name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createAccountDeletion",
            type = AccountDeletion.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "status",
                value = CompiledVariable("status")
            ).build(),
            CompiledArgument.Builder(
                name = "userId",
                value = CompiledVariable("userId")
            ).build()
        )).selections(__createAccountDeletion)
            .build()
    )
}
