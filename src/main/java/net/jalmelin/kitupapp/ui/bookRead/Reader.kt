/*
 * Reader contract: start opens a book at an optional saved position, and the Listener gets later
 * positions with the bookId.
 */
package net.jalmelin.kitupapp.ui.bookRead

import android.content.Context

interface Reader {
    fun start(bookId: String, epubPath: String, context: Context, lastReadPositionJson: String?)
    fun setListener(listener: Listener)
    fun removeListener()

    interface Listener {
        fun onSaveLastReadPosition(lastReadPosition: String, bookId: String)
    }
}
