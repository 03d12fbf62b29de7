/*
 * Runs a book search through the repository and reports it twice: as State values on a shared flow
 * for observers, and as the Result returned to the caller.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.extentions.toState

class SearchBookUseCase(
    private val bookRepository: BookRepository
) {

    /**
     * This flow has no replay or buffer, so only collectors active at emit time receive Loading
     * and the result.
     */
    private val _searchBookMutableSharedFlow = MutableSharedFlow<State<List<Book>>>()
    val searchBookSharedFlow: SharedFlow<State<List<Book>>> = _searchBookMutableSharedFlow

    suspend operator fun invoke(searchType: SearchType, searchText: String): Result<List<Book>> {
        _searchBookMutableSharedFlow.emit(State.Loading)
        val result = when (searchType) {
            // Only the Boolean differs: General passes false, Favorites true.
            SearchType.General ->  bookRepository.searchBook(searchText, false)
            SearchType.Favorites ->  bookRepository.searchBook(searchText, true)
        }
        _searchBookMutableSharedFlow.emit(result.toState())
        return result
    }
}
