/*
 * Lists the events the library screen can emit, each carrying only what its handler needs: a book
 * id with one flag, a read or audio model, a chosen option, or nothing for a list refresh.
 */
package net.jalmelin.kitupapp.ui.main.library

import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.BookReadModel
import net.jalmelin.kitupapp.ui.main.library.bookOption.BookOption

sealed class LibraryEvents {

    data class OpenBookOptions(val bookId: String, val isAudible: Boolean) : LibraryEvents()
    data class OpenLibraryBookOptions(val bookId: String, val isRead: Boolean) : LibraryEvents()
    data class StartReadingBook(val bookReadModel: BookReadModel) : LibraryEvents()
    data class StartListeningBook(val bookAudio: BookAudio) : LibraryEvents()

    data object UpdateBookList : LibraryEvents()
    data class BookOptionEvent(val bookOption: BookOption) : LibraryEvents()
}
