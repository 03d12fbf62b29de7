/*
 * Read or listen choice for one book, serializable so it can travel inside a Bundle.
 */
package net.jalmelin.kitupapp.ui.main.library.bookOption

import java.io.Serializable

sealed class BookOption(val bookId: String) : Serializable {
    class Read(bookId: String) : BookOption(bookId)
    class Listen(bookId: String) : BookOption(bookId)
}
