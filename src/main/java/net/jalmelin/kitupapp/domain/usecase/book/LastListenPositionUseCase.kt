/*
 * Stores and reads a book's last listen position through BookRepository, keyed by book id together
 * with the current application language from GetApplicationLanguageUseCase.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import javax.inject.Inject
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase

class LastListenPositionUseCase @Inject constructor(
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
    private val bookRepository: BookRepository
) {


    suspend fun save(position: Long, bookId: String) {
        // If the language cannot be obtained, the position is dropped silently and nothing is
        // saved.
        val appLang = getApplicationLanguageUseCase().getOrNull() ?: return
        bookRepository.saveLastListenPosition(
            position = position,
            appLanguage = appLang,
            bookId = bookId
        )
    }

    suspend fun get(bookId: String): Result<Long> {
        // A missing language is reported as a failed Result rather than a default position.
        val appLang = getApplicationLanguageUseCase().getOrNull()
            ?: return Result.failure(NullPointerException("App Lang Null"))
        return bookRepository.getLastListenPosition(bookId, appLang)
    }
}
