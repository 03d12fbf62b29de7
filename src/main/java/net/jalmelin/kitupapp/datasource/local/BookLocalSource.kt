/*
 * Declares the suspend contract for storing books locally, their audio, and per-language reading
 * and listening progress. Positions are keyed by book id together with a language.
 */
package net.jalmelin.kitupapp.datasource.local

import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioToSave

interface BookLocalSource {
    suspend fun saveBook(localizedBook: LocalizedBook): Result<Unit>
    suspend fun deleteBookWithId(bookId: String): Result<Unit>
    suspend fun saveBookAudio(bookAudioToSave: BookAudioToSave): Result<Unit>
    /**
     * The read position is a String and the listen position below is a Long, so the two kinds of
     * progress use different formats.
     */
    suspend fun saveLastReadPosition(lastReadPosition: String, bookId: String, language: String): Result<Unit>
    suspend fun saveLastListenPosition(lastListenPosition: Long, bookId: String, language: String): Result<Unit>
    /**
     * Returns a bare list, not a Result, so failure cannot be told apart from an empty list here.
     */
    suspend fun getBookAudios(language: String): List<BookAudio>
    suspend fun getLastReadPosition(bookId: String, language: String): Result<String>
    suspend fun getLastListenPosition(bookId: String, language: String): Result<Long>
}
