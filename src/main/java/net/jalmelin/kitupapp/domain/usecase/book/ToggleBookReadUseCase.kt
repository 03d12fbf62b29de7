/*
 * Sets a book's read flag by passing id and value straight to the repository.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository

class ToggleBookReadUseCase(
    private val bookRepository: BookRepository
) {

    suspend operator fun invoke(bookId: String, isRead: Boolean): Result<Unit>  =
        bookRepository.toggleRead(bookId, isRead)

}
