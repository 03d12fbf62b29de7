/*
 * Loads a book detail and publishes it through a shared flow. Each call emits Loading first, then
 * fetches the detail from the repository. The repository's result is mapped through
 * CreateStatefulBookUseCase and converted with toState before it is emitted.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.book.StatefulBookDetail
import net.jalmelin.kitupapp.extentions.toState

class GetBookDetailUseCase(
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase,
) {

    /**
     * With no replay, collectors that subscribe after a call miss both its Loading and its
     * outcome, and emissions made while nobody collects are lost.
     */
    private val _statefulBookDetailMutableStateFlow =
        MutableSharedFlow<State<StatefulBookDetail>>()
    val statefulBookDetailSharedFlow: SharedFlow<State<StatefulBookDetail>>
        get() = _statefulBookDetailMutableStateFlow

    /**
     * Two emissions per call, in a fixed order: Loading, then the mapped outcome.
     */
    suspend operator fun invoke(bookId: String) {
        _statefulBookDetailMutableStateFlow.emit(
            State.Loading
        )
        _statefulBookDetailMutableStateFlow.emit(
            bookRepository
                .getBookDetail(bookId)
                .map {
                    createStatefulBookUseCase(
                        it
                    )
                }
                .toState()
        )
    }
}
