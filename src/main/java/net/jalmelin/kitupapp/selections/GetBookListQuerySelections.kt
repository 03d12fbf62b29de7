/*
 * Lists, in Apollo's compiled form, the fields selected by the getBookList query. The root field
 * takes four operation variables and returns a list of books. Each book's localised fields and
 * optional author are selected through the nested lists, so the private lists must be initialised
 * before __root, which embeds them. Of the book's fields, only id, isFavorited and isFree are
 * non-null, so any other field can come back null.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.Author
import net.jalmelin.kitupapp.type.Book
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.JSON

object GetBookListQuerySelections {
    /**
     * Within the author, only id is non-null. Name and surname may be null.
     */
    private val __author: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "surname",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Each translated* field has the custom JSON scalar type and may be null, so its structure is
     * not described in this selection. Author is nullable too, and when it is present its fields
     * are read through __author.
     */
    private val __getBookList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "translatedAudio",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedDescription",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedImage",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedName",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedPageCount",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedPdf",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "translatedEpub",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "isFavorited",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isFree",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "author",
            type = Author.type
        ).selections(__author)
            .build()
    )

    /**
     * The type [Book!]! means the list itself is never null and contains no null entries, though
     * it can be empty. The filter, page, pageSize and sort arguments are each bound to the
     * operation variable of the same name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getBookList",
            type = Book.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "filter",
                value = CompiledVariable("filter")
            ).build(),
            CompiledArgument.Builder(
                name = "page",
                value = CompiledVariable("page")
            ).build(),
            CompiledArgument.Builder(
                name = "pageSize",
                value = CompiledVariable("pageSize")
            ).build(),
            CompiledArgument.Builder(
                name = "sort",
                value = CompiledVariable("sort")
            ).build()
        )).selections(__getBookList)
            .build()
    )
}
