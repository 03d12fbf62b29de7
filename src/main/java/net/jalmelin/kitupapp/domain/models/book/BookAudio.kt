/*
 * Wraps a book with a known audio link as a Downloadable, so audio files are keyed by the book's
 * id and always typed as AUDIO.
 */
package net.jalmelin.kitupapp.domain.models.book

import net.jalmelin.kitupapp.domain.models.app.Downloadable
import net.jalmelin.kitupapp.domain.models.app.FileType

data class BookAudio(
    val bookId: String,
    val bookName: String,
    val bookImage: String,
    val audioUrl: String,
    val authorName: String,
) : Downloadable {
    override val id: String
        get() = bookId
    /**
     * Non-null here, unlike Book.audioUrl: the bookAudio extension builds this only when that link
     * exists.
     */
    override val url: String
        get() = audioUrl
    override val fileType: FileType
        get() = FileType.AUDIO
    override val title: String
        get() = bookName


}
