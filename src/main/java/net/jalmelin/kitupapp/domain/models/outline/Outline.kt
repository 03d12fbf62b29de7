/*
 * Holds one outline's id, text, thumbnail and the books it groups.
 */
package net.jalmelin.kitupapp.domain.models.outline

import net.jalmelin.kitupapp.domain.models.book.Book

data class Outline(
    val id: String,
    val title: String,
    val description: String,
    val thumbnail: String,
    val books: List<Book>
)
