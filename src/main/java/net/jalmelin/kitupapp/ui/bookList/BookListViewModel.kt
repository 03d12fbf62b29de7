/*
 * Backs the book list screen. It reads the BookRequest stored in saved state and turns it into a
 * paged flow of StatefulBook, and it sends favourite toggles and analytics events through use
 * cases. Each paging source the Pager creates is remembered, so updateBookList can invalidate it,
 * which makes Paging build a fresh source and reload. A premium-state change on the event bus
 * triggers the same reload. The analytics helpers pick the event family by whether the request is
 * a Category or a Tag.
 */
package net.jalmelin.kitupapp.ui.bookList

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.di.Factory
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.GetBooksByRequestUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus

class BookListViewModel @Inject constructor(
    private val toggleBookStateUseCase: ToggleBookStateUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    private val eventBus: EventBus,
    savedStateHandle: SavedStateHandle,
    getBooksByRequestUseCaseFactory: Factory.GetBooksByRequestUseCaseFactory
) : ViewModel() {

    /**
     * Set by the pagingSourceFactory each time a new source is made. It is null until the Pager is
     * first collected, and until then updateBookList does nothing.
     */
    private var currentBookPagingSource: BookPagingSource? = null

    val toggleBookState: SharedFlow<ToggleState> = toggleBookStateUseCase.toggleStateSharedFlow
    /**
     * The !! throws if the saved state has no BookRequest under this key, so the screen must be
     * opened with one.
     */
    val bookRequest: BookRequest = savedStateHandle.get<BookRequest>("bookListRequest")!!

    private val bookPageLoader: GetBooksByRequestUseCase = getBooksByRequestUseCaseFactory.create(bookRequest)

    val booksFlow: Flow<PagingData<StatefulBook>> = Pager(
        config = BookPagingSource.defaultPagingConfig(),
        pagingSourceFactory = {
            BookPagingSource
                .Factory(bookPageLoader)
                .create(bookRequest.id)
                .also { currentBookPagingSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    init {
        // Reload the list whenever the user's premium state changes
        viewModelScope.launch {
            // Only the event's type matters here, since its contents are never read.
            eventBus.event.filter { it is EventBus.Event.UserPremiumStateChange }
                .map { it as EventBus.Event.UserPremiumStateChange }.collect {
                    updateBookList()
                }
        }
    }

    fun updateBookList() {
        // Invalidation makes the Pager call the factory again, and the new source then replaces
        // this reference.
        currentBookPagingSource?.invalidate()
    }

    fun toggleBookFavorite(statefulBook: StatefulBook, isAdded: Boolean) {
        // The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            toggleBookStateUseCase(statefulBook.book, isAdded)
        }
    }

    fun sendBookAddEventBy(bookName: String) {
        // Category requests log a category event and Tag requests log a tag event, and both carry
        // the book name.
        when (bookRequest) {
            is BookRequest.Category -> {
                sendAnalyticEvent(
                    AnalyticEvent.CategoryEvent.favoriteBookAdd(bookName)
                )
            }

            is BookRequest.Tag -> {
                sendAnalyticEvent(
                    AnalyticEvent.TagEvent.favoriteBookAdd(bookName)
                )
            }
        }
    }

    fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        sendAnalyticEventUseCase.sendEvent(analyticEvent)
    }

    fun sendBookOpenEventBy(bookName: String) {
        // Here the Tag branch logs bookDetailOpen while Category logs categoryBookOpen, so the two
        // event names are not parallel.
        when (bookRequest) {
            is BookRequest.Category -> {
                sendAnalyticEvent(
                    AnalyticEvent.CategoryEvent.categoryBookOpen(bookName)
                )
            }

            is BookRequest.Tag -> {
                sendAnalyticEvent(
                    AnalyticEvent.TagEvent.bookDetailOpen(bookName)
                )
            }
        }
    }
}
