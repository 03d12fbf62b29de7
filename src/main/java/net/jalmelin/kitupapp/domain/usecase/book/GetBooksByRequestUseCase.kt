/*
 * Loads one page of books for either a category or a tag, chosen by the BookRequest given at
 * assisted-injection time, and turns them into StatefulBook values. invoke sends the call to the
 * matching repository method. A successful list goes through CreateStatefulBookUseCase, and a
 * failure is passed on unchanged.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPageLoader
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.models.book.StatefulBook

class GetBooksByRequestUseCase @AssistedInject constructor(
    @Assisted private val bookRequest: BookRequest,
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase
) : BookPageLoader {

    override suspend fun invoke(id: String, page: Int, pageSize: Int): Result<List<StatefulBook>> {
        // The when has no else branch, so a new BookRequest subtype must get a branch here; id
        // means a category id or a tag id, depending on the branch.
        return when (bookRequest) {
            is BookRequest.Category -> getBooksByCategory(
                id,
                page,
                pageSize
            )
            is BookRequest.Tag -> getBooksByTag(id, page, pageSize)
        }.fold(
            onSuccess = {
                Result.success(
                    createStatefulBookUseCase(
                        it
                    )
                )
            },
            onFailure = { Result.failure(it) }
        )
    }

    private suspend fun getBooksByCategory(
        id: String,
        page: Int,
        pageSize: Int
    ): Result<List<Book>> {
        // The category response wraps its books in a container, so only its books list is kept to
        // match the tag call's plain list.
        return bookRepository.getCategoryBooks(id, page, pageSize).map { it.books }
    }

    private suspend fun getBooksByTag(tagId: String, page: Int, pageSize: Int): Result<List<Book>> {
        return bookRepository.getTagBooks(tagId = tagId, page = page, pageSize = pageSize)
    }

}
