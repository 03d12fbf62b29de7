/*
 * Adds book-level queries to the generic DAO for the books table, including a join that lists the
 * audio-bearing books in one language.
 */
package net.jalmelin.kitupapp.datasource.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook

@Dao
interface BookEntityDao : BaseDao<BookEntity> {
    @Transaction
    @Query("SELECT * FROM localized_book_content INNER JOIN books ON books.book_id = localized_book_content.book_id WHERE localized_book_content.language = :language AND localized_book_content.audio_url IS NOT NULL")
    suspend fun getAllBookAudioEntity(language: String): List<LocalizedBook>

    /**
     * The CASCADE foreign key on localized_book_content also removes that book's localized rows.
     */
    @Query("DELETE FROM books WHERE book_id = :bookId")
    suspend fun deleteBookById(bookId: String)
}
