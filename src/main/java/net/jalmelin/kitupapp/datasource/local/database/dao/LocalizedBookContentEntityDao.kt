/*
 * Adds Room queries on localized_book_content, which holds one row per book and language, with
 * text, audio and progress fields. Lookups either join the parent book into a LocalizedBook or
 * return bare content rows. Progress is written with targeted UPDATE statements that change one
 * column, so a content row for that book and language must already exist. Otherwise the save
 * matches nothing and has no effect.
 */
package net.jalmelin.kitupapp.datasource.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity

@Dao
interface LocalizedBookContentEntityDao : BaseDao<LocalizedBookContentEntity> {
    /**
     * The composite primary key already allows at most one row. The result is null when the book
     * has no content in that language.
     */
    @Transaction
    @Query("SELECT * FROM localized_book_content INNER JOIN books ON books.book_id = localized_book_content.book_id WHERE localized_book_content.book_id = :bookId AND localized_book_content.language = :language LIMIT 1")
    suspend fun getLocalizedBookEntity(bookId: String, language: String): LocalizedBook?

    @Query("SELECT * FROM localized_book_content WHERE localized_book_content.book_id = :bookId")
    suspend fun getLocalizedBookEntityByBookId(bookId: String): List<LocalizedBookContentEntity>

    /**
     * This is the same single-row lookup without joining the parent book.
     */
    @Query("SELECT * FROM localized_book_content WHERE localized_book_content.book_id = :bookId AND localized_book_content.language = :language")
    suspend fun getContentEntity(bookId: String, language: String): LocalizedBookContentEntity?

    @Query("SELECT * FROM localized_book_content WHERE localized_book_content.language = :language")
    suspend fun getLocalizedBookEntityByLang(language: String): List<LocalizedBookContentEntity>

    /**
     * Only last_read_position changes, so the row's other columns, including the listen position,
     * are kept.
     */
    @Query("UPDATE localized_book_content SET last_read_position = :lastReadPosition WHERE book_id = :bookId AND language = :language")
    suspend fun saveLastReadPosition(lastReadPosition: String, bookId: String, language: String)

    /**
     * Mirrors saveLastReadPosition, writing the column added by the version 1 to 2 migration.
     */
    @Query("UPDATE localized_book_content SET last_listen_position = :lastListenPosition WHERE book_id = :bookId AND language = :language")
    suspend fun saveLastListenPosition(lastListenPosition: Long, bookId: String, language: String)

    /**
     * Reads the column that saveLastReadPosition writes, for the same book and language pair.
     */
    @Query("SELECT last_read_position FROM localized_book_content WHERE book_id = :bookId AND language = :language")
    suspend fun getLastReadPosition(bookId: String, language: String): String

    /**
     * Reads the column that saveLastListenPosition writes, for the same book and language pair.
     */
    @Query("SELECT last_listen_position FROM localized_book_content WHERE book_id = :bookId AND language = :language")
    suspend fun getLastListenPosition(bookId: String, language: String): Long
}
