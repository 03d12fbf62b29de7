/*
 * Backs a library "my list" screen with a state flow of suggested books, a paged flow of favorite
 * books and a stream of one-shot navigation events. The Pager factory records each paging source
 * it creates, so invalidateBookList can reload the list, either when called directly or when
 * another publisher posts a book library event on the bus. Book clicks become events sent through
 * a rendezvous channel that the screen collects.
 */
package net.jalmelin.kitupapp.ui.main.library.mylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.usecase.library.GetLibrarySuggestedBooks
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.utils.eventBus.EventBus
import net.jalmelin.kitupapp.utils.eventBus.publisher

@HiltViewModel
class MyListViewModel @Inject constructor(
    private val bookPagingSourceFactory: BookPagingSource.Factory,
    private val eventBus: EventBus,
    getLibrarySuggestedBooks: GetLibrarySuggestedBooks,
) : ViewModel() {

    /**
     * OpenBookOptions is sent for books whose state is anything but CannotBeRead, and ShowPaywall
     * for the rest.
     */
    sealed class Events {
        data class OpenBookOptions(val id: String, val isAudible: Boolean) : Events()
        data class ShowPaywall(val id: String) : Events()
    }

    /**
     * Holds the newest source made by the Pager factory below; it stays null until the first load,
     * so invalidating before then does nothing.
     */
    private var currentPagingSource: BookPagingSource? = null

    /**
     * Eagerly starts collecting at construction, so State.Initial is seen only until the use case
     * first emits.
     */
    val suggestedBooksStateFlow: StateFlow<State<List<StatefulBook>>> = getLibrarySuggestedBooks.suggestedBooksFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = State.Initial
    )

    var action: Action.OpenBookOptions? = null

    /**
     * With a rendezvous channel, send suspends until a collector takes the event, so nothing is
     * buffered; receiveAsFlow gives each event to one collector only.
     */
    private val _myListEventsChannel = Channel<Events>(Channel.RENDEZVOUS)

    val myListEvents = _myListEventsChannel.receiveAsFlow()

    private val publisher: EventBus.Publisher = publisher()

    init {
        // Reload the list when another publisher changes the library
        viewModelScope.launch {
            // Comparing publishers skips events this ViewModel published itself, so only outside
            // library changes cause a reload.
            eventBus.event
                .filter { it.publisher != publisher && it is EventBus.Event.BookLibraryEvent }
                .map { it as EventBus.Event.BookLibraryEvent }
                .collectLatest {
                    invalidateBookList()
                }
        }
    }

    fun invalidateBookList() {
        // Invalidation makes the Pager call the factory again, which records the fresh source and
        // reloads from the first page.
        currentPagingSource?.invalidate()
    }

    fun onBookClicked(statefulBook: StatefulBook) {
        viewModelScope.launch {
            val book = statefulBook.book
            if (statefulBook.bookState != BookState.CannotBeRead) {
                sendOpenBookOptionsEvent(book.id, book.isAudible)
            } else
                sendShowPaywallEvent(book.id)
        }
    }

    private suspend fun sendOpenBookOptionsEvent(id: String, isAudible: Boolean) {
        _myListEventsChannel.send(Events.OpenBookOptions(id, isAudible))
    }

    private suspend fun sendShowPaywallEvent(id: String) {
        _myListEventsChannel.send(Events.ShowPaywall(id))
    }

    fun savePaywallAction(action: Action.OpenBookOptions) {
        this.action = action
    }

    /**
     * The factory runs once per data generation; cachedIn keeps loaded pages in viewModelScope, so
     * new collectors share them.
     */
    val favoriteBooksFlow: Flow<PagingData<StatefulBook>> = Pager(
        config = BookPagingSource.defaultPagingConfig(),
        initialKey = null
    ) { bookPagingSourceFactory.create().also { currentPagingSource = it } }.flow
        .cachedIn(viewModelScope)

}
