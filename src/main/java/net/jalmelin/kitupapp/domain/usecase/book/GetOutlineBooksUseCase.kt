/*
 * Loads one page of books for an outline id and turns a successful response's books into
 * StatefulBook values through CreateStatefulBookUseCase. Any repository failure is returned
 * unchanged, so callers see the same Result shape as other BookPageLoader implementations.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPageLoader
import net.jalmelin.kitupapp.domain.models.book.StatefulBook

class GetOutlineBooksUseCase(
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase
) : BookPageLoader {

    override suspend fun invoke(id: String, page: Int, pageSize: Int): Result<List<StatefulBook>> {
        return bookRepository.getOutlineBooks(id, page, pageSize).fold(
            onSuccess = { Result.success(createStatefulBookUseCase(it.books)) },
            onFailure = { Result.failure(it) }
        )
    }

}
