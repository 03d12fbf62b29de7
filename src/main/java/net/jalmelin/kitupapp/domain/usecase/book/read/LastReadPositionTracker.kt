/*
 * Contract for reading and saving a book's last read position.
 */
package net.jalmelin.kitupapp.domain.usecase.book.read

interface LastReadPositionTracker {
    suspend fun getLastReadPosition(bookId: String): String?
    fun saveLastReadPosition(lastReadPosition: String, bookId: String)
}
