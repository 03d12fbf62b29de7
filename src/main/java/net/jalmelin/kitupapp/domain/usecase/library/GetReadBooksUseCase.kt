/*
 * Loads one page of read books from the repository as stateful books, through the same
 * BookPageLoader contract as the favorites loader.
 */
package net.jalmelin.kitupapp.domain.usecase.library

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPageLoader
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase

class GetReadBooksUseCase(
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase
) : BookPageLoader {
    override suspend fun invoke(
        id: String,
        page: Int,
        pageSize: Int
    ): Result<List<StatefulBook>> {
        // Page and pageSize go straight to the repository. On failure the Result passes through
        // without calling createStatefulBookUseCase.
        return bookRepository.getReadBooks(page, pageSize)
            .map { createStatefulBookUseCase(it) }
    }
}
