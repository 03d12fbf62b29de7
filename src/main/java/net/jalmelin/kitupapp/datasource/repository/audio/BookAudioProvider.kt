/*
 * Contract for book audio access: an observable list of audios, a save that reports success or
 * failure, and a non-suspending lookup by book id.
 */
package net.jalmelin.kitupapp.datasource.repository.audio

import kotlinx.coroutines.flow.StateFlow
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioToSave

interface BookAudioProvider {
    suspend fun getBookAudios(): StateFlow<List<BookAudio>>
    suspend fun saveBookAudio(bookAudioToSave: BookAudioToSave): Result<Unit>
    fun getBookAudio(bookId: String): Result<BookAudio>
}
