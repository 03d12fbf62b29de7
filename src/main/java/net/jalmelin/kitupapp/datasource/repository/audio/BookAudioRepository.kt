/*
 * Keeps an in-memory, observable list of book audios backed by a local source. A successful save
 * reloads the audios for the saved item's language from the local source and emits them. Lookups
 * read only this cached list.
 */
package net.jalmelin.kitupapp.datasource.repository.audio

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.jalmelin.kitupapp.datasource.local.BookLocalSource
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioToSave

class BookAudioRepository(
    private val bookLocalSource: BookLocalSource,
) : BookAudioProvider {

    /**
     * Starts empty and is filled only by a successful save, so getBookAudio fails for every id
     * until then.
     */
    private val _bookAudioMutableStateFlow = MutableStateFlow<List<BookAudio>>(listOf())

    override suspend fun getBookAudios(): StateFlow<List<BookAudio>> {
        return _bookAudioMutableStateFlow
    }

    override suspend fun saveBookAudio(bookAudioToSave: BookAudioToSave): Result<Unit> {
        val result = bookLocalSource.saveBookAudio(bookAudioToSave)
        if (result.isSuccess) emitNewBooks(bookAudioToSave)
        return result
    }

    private suspend fun emitNewBooks(bookAudioToSave: BookAudioToSave) {
        // Replaces the whole list with audios of the saved item's language only, so audios of
        // other languages drop out of the flow.
        val newBooks = bookLocalSource.getBookAudios(bookAudioToSave.language)
        _bookAudioMutableStateFlow.emit(newBooks)
    }

    override fun getBookAudio(bookId: String): Result<BookAudio> {
        val book = _bookAudioMutableStateFlow.value.firstOrNull { it.bookId == bookId }
        return if (book != null) {
            Result.success(book)
        } else {
            Result.failure(NullPointerException("couldn't find the BookAudio item in the repository"))
        }
    }
}
