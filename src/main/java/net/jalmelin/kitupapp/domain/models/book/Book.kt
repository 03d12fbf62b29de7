/*
 * Holds a book's display fields, access flags and optional audio, EPUB and PDF links, from which
 * the reading and audio models are built.
 */
package net.jalmelin.kitupapp.domain.models.book

data class Book(
    val id: String,
    val name: String,
    val description: String,
    val thumbnail: String,
    val authorName: String,
    val isPremium: Boolean,
    val isRead: Boolean,
    val isInFavorite: Boolean,
    val isAudible: Boolean,
    val isReadable: Boolean,
    val audioUrl: String?,
    val epubUrl: String?,
    val pdfUrl: String?,
) {
    /**
     * Derived from isPremium, so the two flags can never disagree.
     */
    val isFree: Boolean
        get() = !isPremium
}
