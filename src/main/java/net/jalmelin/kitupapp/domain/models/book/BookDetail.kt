/*
 * Bundles a book with its detail-page extras, such as tags, rating, counts, synopsis and suggested
 * books.
 */
package net.jalmelin.kitupapp.domain.models.book

import net.jalmelin.kitupapp.domain.models.Tag

data class BookDetail(
    val book: Book,
    val tags: List<Tag>,
    val rating: Int,
    val readingCount: Int,
    val synopsis: String,
    val suggestedBooks: List<Book>,
    val match: Int,
    val score: Int
) {
    /**
     * Reads through to the wrapped book, so isPremium stays the single source.
     */
    val isFree: Boolean
        get() = book.isFree
}
