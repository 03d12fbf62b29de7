/*
 * Saves the chosen app language through the repository and, only when saving succeeds and this is
 * not the initial set, asks the book repository to invalidate the home books.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import net.jalmelin.kitupapp.datasource.repository.application.AppRepository
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

class ChangeApplicationLanguageUseCase(
    private val applicationLanguageProvider: AppRepository,
    private val bookRepository: BookRepository
) {

    suspend operator fun invoke(language: AppLanguage, isInitialSet: Boolean = false): Result<Unit> {
        // The repository's Result is returned as it is; on failure onSuccess does not run, so
        // nothing is invalidated.
        return applicationLanguageProvider.setApplicationLanguage(language).onSuccess {
            // Home books are not invalidated on the initial language set
            if (!isInitialSet) {
                bookRepository.invalidateHomeBooks()
            }
        }
    }
}
