/*
 * Exposes suggested library books as a flow of State values, converting each repository emission
 * into stateful books.
 */
package net.jalmelin.kitupapp.domain.usecase.library

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.extentions.toState

class GetLibrarySuggestedBooks @Inject constructor(
    bookRepository: BookRepository,
    createStatefulBookUseCase: CreateStatefulBookUseCase
) {
    /**
     * The repository flow is requested once, when the instance is created. Each emitted Result is
     * mapped to stateful books on success, and toState then wraps either outcome as a State.
     */
    val suggestedBooksFlow: Flow<State<List<StatefulBook>>> =
        bookRepository.getLibrarySuggestedBooksFlow()
            .map { result -> result.map { createStatefulBookUseCase(it) }.toState() }
}
