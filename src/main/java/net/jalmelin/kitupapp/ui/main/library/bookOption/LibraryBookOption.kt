/*
 * Library actions a user can pick for one book, each carrying that book's id; serializable so they
 * fit in a Bundle result.
 */
package net.jalmelin.kitupapp.ui.main.library.bookOption

import java.io.Serializable

sealed class LibraryBookOption(val bookId: String) : Serializable {
    class RemoveFromLibrary(bookId: String) : LibraryBookOption(bookId)
    class MarkAsRead(bookId: String) : LibraryBookOption(bookId)
    class MarkAsUnread(bookId: String) : LibraryBookOption(bookId)
}
