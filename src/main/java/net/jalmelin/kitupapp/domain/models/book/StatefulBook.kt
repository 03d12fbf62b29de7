/*
 * Pairs a book with a state that can be reassigned in place.
 */
package net.jalmelin.kitupapp.domain.models.book

data class StatefulBook(
    val book: Book,
    var bookState: BookState
)
