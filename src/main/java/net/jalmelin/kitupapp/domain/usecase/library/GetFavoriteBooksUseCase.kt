/*
 * Loads one page of favorite books from the repository and turns it into stateful books,
 * fulfilling the shared BookPageLoader contract.
 */
package net.jalmelin.kitupapp.domain.usecase.library

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPageLoader
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase

class GetFavoriteBooksUseCase(
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase
) : BookPageLoader {
    override suspend fun invoke(
        id: String,
        page: Int,
        pageSize: Int
    ): Result<List<StatefulBook>> {
        // Result.map runs the conversion only on success. A repository failure is returned
        // unchanged and createStatefulBookUseCase is not called.
        return bookRepository.getFavoriteBooks(page, pageSize)
            .map { createStatefulBookUseCase(it) }
    }
}
