/*
 * Describes the single file to download for reading a book, choosing PDF over EPUB when both
 * exist.
 */
package net.jalmelin.kitupapp.domain.models.book

import net.jalmelin.kitupapp.domain.models.app.Downloadable
import net.jalmelin.kitupapp.domain.models.app.FileType

data class BookReadModel(
    val bookId: String,
    val bookName: String,
    val bookEpub: String?,
    val bookPdf: String?
) : Downloadable {
    override val id: String
        get() = bookId
    /**
     * With neither link the url is empty; for example, a null bookPdf and a null bookEpub give ""
     * with type EPUB.
     */
    override val url: String
        get() = bookPdf ?: bookEpub.orEmpty()
    /**
     * Tests the same null as url, so the type always matches the chosen link.
     */
    override val fileType: FileType
        get() = if (bookPdf != null) FileType.PDF else FileType.EPUB
    override val title: String
        get() = bookName
}
