/*
 * Implements the last-read-position contract by delegating to the book repository, keyed by book
 * id and the current app language. Reads suspend and give null on failure. Saves run in the
 * background on the injected scope, and the language is resolved inside the launched coroutine.
 */
package net.jalmelin.kitupapp.domain.usecase.book.read

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase

class LastReadPositionUseCase @Inject constructor(
    val coroutineScope: CoroutineScope,
    private val bookRepository: BookRepository,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase
) : LastReadPositionTracker {

    /**
     * A failed repository result becomes null rather than an exception.
     */
    override suspend fun getLastReadPosition(bookId: String): String? {
        return bookRepository.getLastReadPosition(
            bookId,
            appLanguage()
        ).getOrNull()
    }

    // Falls back to the default language when the current one can't be resolved
    private suspend fun appLanguage(): AppLanguage =
        getApplicationLanguageUseCase()
            .getOrElse { AppLanguage.defaultLanguage() }

    override fun saveLastReadPosition(lastReadPosition: String, bookId: String) {
        // Launching lets callers save without suspending, but they never learn whether the write
        // succeeded.
        coroutineScope.launch {
            bookRepository.saveLastReadPosition(
                lastReadPosition,
                bookId,
                appLanguage()
            )
        }
    }
}
