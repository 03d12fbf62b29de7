/*
 * Turns a book audio download into a stream of playback preparation states. Each download update
 * is mapped to a BookAudioPreparation carrying its progress, error message and startExpanded flag.
 * Once a download reports completion, the book audio is saved with its local file path. The last
 * listen position is filled in only when a preparation reports itself ready.
 */
package net.jalmelin.kitupapp.domain.usecase.book.listen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioProvider
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.DownloadingFile
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioPreparation
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioToSave
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase

class ListenBookUseCase(
    private val lastListenPositionUseCase: LastListenPositionUseCase,
    private val foregroundServiceDownloadUseCase: ForegroundServiceDownloadUseCase,
    private val bookAudioProvider: BookAudioProvider,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
) {

    suspend operator fun invoke(
        bookAudio: BookAudio,
        startExpanded: Boolean,
        overrideExisting: Boolean,
    ): Flow<BookAudioPreparation> {

        // onEach runs before the maps for each update, so a completed file is saved before its
        // state is emitted. lastListenPosition starts as null and is set by the second map.
        return foregroundServiceDownloadUseCase.download(bookAudio, overrideExisting)
            .onEach { file -> saveBookAudioIfCompleted(bookAudio, file) }
            .map { file -> BookAudioPreparation(bookAudio = bookAudio, lastListenPosition = null, progress = file.progress, error = file.error?.message, startExpanded = startExpanded) }
            .map { bookAudioPreparation -> updateLastListenPositionIfReady(bookAudioPreparation, bookAudio) }
    }

    private suspend fun saveBookAudioIfCompleted(bookAudio: BookAudio, downloadingFile: DownloadingFile) {
        // Updates that are not complete skip saving, so storage is written only for finished
        // files.
        if (!downloadingFile.isCompleted()) return

        // The saved copy points audioUrl at the local file, which the player opens as a file Uri.
        val downloadedBookAudio = bookAudio.copy(audioUrl = downloadingFile.file.absolutePath)
        bookAudioProvider.saveBookAudio(
            BookAudioToSave(
                bookAudio = downloadedBookAudio,
                language = getCurrentLanguageCode(),
                audioFileUrl = downloadedBookAudio.audioUrl,
            )
        )
    }

    internal suspend fun updateLastListenPositionIfReady(
        bookAudioPreparation: BookAudioPreparation,
        bookAudio: BookAudio,
    ): BookAudioPreparation {
        // States that are not ready pass through unchanged, keeping lastListenPosition null.
        if (!bookAudioPreparation.isReady()) return bookAudioPreparation

        // A failed lookup becomes null through getOrNull instead of failing the flow.
        val lastListenPosition = lastListenPositionUseCase.get(bookAudio.id).getOrNull()
        return bookAudioPreparation.copy(lastListenPosition = lastListenPosition)
    }

    private suspend fun getCurrentLanguageCode() =
        getApplicationLanguageUseCase().getOrDefault(AppLanguage.defaultLanguage()).languageCode
}
