/*
 * Runs book searches for the search screen and exposes their results as a state flow that starts
 * at State.Initial. Each request, either validated typed text or an empty search, is emitted into
 * a shared event flow and debounced by 500 ms; the use case then runs it in a job that cancels any
 * earlier one. Results are not returned by the call but copied from the use case's
 * searchBookSharedFlow into the state flow, and both collectors start in init.
 */
package net.jalmelin.kitupapp.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.authentication.validators.Validator
import net.jalmelin.kitupapp.domain.authentication.validators.onSuccess
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase
import net.jalmelin.kitupapp.utils.pairOf

@OptIn(FlowPreview::class)
class SearchViewModel @Inject constructor(
    private val searchBookUseCase: SearchBookUseCase,
    private val searchTextValidator: Validator<String>
) : ViewModel() {
    private val _searchBookListMutableStateFlow: MutableStateFlow<State<List<Book>>> =
        MutableStateFlow(State.Initial)

    private val _searchEventFlow = MutableSharedFlow<Pair<SearchType, String>>()

    // Must be set up before the collectors in init start using it
    private val searchFlow: SharedFlow<Pair<SearchType, String>> = _searchEventFlow
        .debounce(SEARCH_DEBOUNCE_MILLIS)
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    init {
        emitSearchResults()

        collectSearchEvents()
    }

    private fun emitSearchResults() {
        viewModelScope.launch {
            // Keeps copying use case results into the state flow until the upstream ends or
            // viewModelScope is cancelled.
            _searchBookListMutableStateFlow.emitAll(searchBookUseCase.searchBookSharedFlow)
        }
    }

    private var searchJob: Job? = null

    val searchBookListStateFlow: StateFlow<State<List<Book>>>
        get() = _searchBookListMutableStateFlow

    private fun collectSearchEvents() {
        viewModelScope.launch {
            searchFlow.collect { (searchType, searchText) ->
                doSearch(searchType, searchText)
            }
        }
    }

    internal fun doSearch(searchType: SearchType, searchText: String) {
        // Cancelling the previous job stops an older search that is still running once a newer one
        // starts.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchBookUseCase(searchType, searchText)
        }
    }

    fun onSearchTextEntered(searchType: SearchType, searchText: String) {
        doSearchWithLengthValidation(searchText, searchType)
    }

    private fun doSearchWithLengthValidation(searchText: String, searchType: SearchType) {
        // Text that fails validation is dropped without any change to the state.
        searchTextValidator
            .validate(searchText)
            .onSuccess {
                emitSearch(searchType, searchText)
            }
    }

    fun doInitialSearch(searchType: SearchType) {
        doEmptySearch(searchType)
    }

    fun doEmptySearch(searchType: SearchType) {
        // Empty text skips the validator, so this request always reaches the event flow.
        emitSearch(searchType, EMPTY_SEARCH_TEXT)
    }

    private fun emitSearch(searchType: SearchType, searchText: String) {
        // emit suspends, so it is launched here to keep callers non-suspending.
        viewModelScope.launch {
            _searchEventFlow.emit(pairOf(searchType, searchText))
        }
    }

    companion object {
        private const val EMPTY_SEARCH_TEXT = ""
        private const val SEARCH_DEBOUNCE_MILLIS = 500L
    }
}
