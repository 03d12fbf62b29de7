/*
 * Holds only an outline's id, title and thumbnail, without description or books.
 */
package net.jalmelin.kitupapp.domain.models.outline

data class OutlineShort(
    val id: String,
    val title: String,
    val thumbnail: String
)
