/*
 * Adds a book to favorites or removes it through ToggleBookFavoriteUseCase, and broadcasts each
 * step as a ToggleState on a shared flow. Each call emits Loading first, then the outcome, and
 * returns the underlying Result. Subscribers see only emissions made after they subscribe.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail

class ToggleBookStateUseCase(val toggleBookFavoriteUseCase: ToggleBookFavoriteUseCase) {

    /**
     * With no replay and an unbounded extra buffer, emit does not suspend waiting on slow
     * collectors.
     */
    private val _toggleStateMutableSharedFlow =
        MutableSharedFlow<ToggleState>(
            replay = 0,
            extraBufferCapacity = Int.MAX_VALUE,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val toggleStateSharedFlow
        get() = _toggleStateMutableSharedFlow as SharedFlow<ToggleState>

    suspend operator fun invoke(book: Book, isAdded: Boolean): Result<ToggleState> {
        _toggleStateMutableSharedFlow.emit(ToggleState.Loading(book.id))

        // A true isAdded adds the book; false removes it by id.
        val result = if (isAdded.not()) removeFromFavorite(book.id) else addToFavorite(book)

        // A failure is published as Failed for the same id, while the caller still gets the failed
        // Result with its exception.
        val state = if (result.isSuccess) result.getOrThrow() else getDefaultState(book.id)
        _toggleStateMutableSharedFlow.emit(state)

        return result
    }

    /**
     * Delegates with the detail's book, so both overloads emit the same states.
     */
    suspend operator fun invoke(bookDetail: BookDetail, isAdded: Boolean): Result<ToggleState> =
        invoke(book = bookDetail.book, isAdded)

    private suspend fun addToFavorite(book: Book): Result<ToggleState.Added> {
        val result = toggleBookFavoriteUseCase.add(book)
        return result.map { ToggleState.Added(book.id) }
    }

    private suspend fun removeFromFavorite(bookId: String): Result<ToggleState.Removed> {
        val result = toggleBookFavoriteUseCase.remove(bookId = bookId)
        return result.map {
            ToggleState.Removed(bookId)
        }
    }

    private fun getDefaultState(bookId: String) = ToggleState.Failed(bookId)
}
