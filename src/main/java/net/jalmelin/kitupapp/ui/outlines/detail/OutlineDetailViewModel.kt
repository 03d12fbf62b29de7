/*
 * Backs an outline detail screen by reading the outline's title, id and image from saved
 * navigation arguments and exposing a paged book list for that outline. The pager factory records
 * each new paging source, so updateContent can invalidate it and make the pager build a fresh one.
 * Premium-state events on the event bus trigger the same reload. Book add or remove toggles go to
 * a use case whose shared state flow is re-exposed.
 */
package net.jalmelin.kitupapp.ui.outlines.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus

class OutlineDetailViewModel @Inject constructor(
    private val bookPagingSourceFactory: BookPagingSource.Factory,
    private val toggleBookStateUseCase: ToggleBookStateUseCase,
    private val eventBus: EventBus,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null until the pager's first load, so updateContent does nothing before then.
     */
    private var currentBookPagingSource: BookPagingSource? = null

    /**
     * The !! throws during construction if the navigation arguments lack this key.
     */
    val outlineName: String = savedStateHandle["outlineTitle"]!!

    val outlineId: String = savedStateHandle["outlineId"]!!

    val outlineImage: String = savedStateHandle["outlineImage"]!!

    val toggleBookState: SharedFlow<ToggleState> = toggleBookStateUseCase
        .toggleStateSharedFlow

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that return after a
     * configuration change reuse them.
     */
    val booksFlow: Flow<PagingData<StatefulBook>> = Pager(
        BookPagingSource.defaultPagingConfig()
    ) {
        // The pager calls this again after every invalidation, so the field always tracks the
        // newest source.
        bookPagingSourceFactory.create(outlineId).also { currentBookPagingSource = it }
    }.flow.cachedIn(viewModelScope)

    init {
        // Reload the book list whenever the user's premium state changes
        viewModelScope.launch {
            eventBus.event
                .filter { it is EventBus.Event.UserPremiumStateChange }
                .map { it as EventBus.Event.UserPremiumStateChange }
                .collect {
                    updateContent()
                }
        }
    }

    fun updateContent() {
        currentBookPagingSource?.invalidate()
    }

    fun onBookStateToggled(statefulBook: StatefulBook, isAdded: Boolean) {
        viewModelScope.launch {
            // This call runs in viewModelScope and is cancelled if the ViewModel is cleared.
            toggleBookStateUseCase.invoke(statefulBook.book, isAdded)
        }
    }
}
