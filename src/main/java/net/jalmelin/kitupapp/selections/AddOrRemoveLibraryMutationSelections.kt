/*
 * Lists, in Apollo's compiled form, the fields selected by the addOrRemoveLibrary mutation. The
 * root field receives the operation variable id and returns a non-null BookPayload, whose code,
 * message and success fields are all read as non-null.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.BookPayload
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLString

object AddOrRemoveLibraryMutationSelections {
    /**
     * This is declared before __root because object properties initialise in order. If __root came
     * first, it would capture a null list.
     */
    private val __addOrRemoveLibrary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * The argument id is bound to the operation variable of the same name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addOrRemoveLibrary",
            type = BookPayload.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("id")
            ).build()
        )).selections(__addOrRemoveLibrary)
            .build()
    )
}
