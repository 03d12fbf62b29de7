package net.jalmelin.kitupapp.domain.models.book

import java.io.Serializable

/**
 * What a book list shows: the books of a category or of a tag. It travels as a navigation
 * argument, hence Serializable.
 */
sealed class BookRequest : Serializable {
    abstract val id: String
    abstract val name: String

    data class Category(override val id: String, override val name: String) : BookRequest()

    data class Tag(override val id: String, override val name: String) : BookRequest()
}
