/*
 * Holds the state of a book detail screen and turns user actions into one-shot UI events. The
 * detail state is fed by the detail use case's shared flow from init. Library toggles patch either
 * the shown book or one of its suggested books in that state. A premium change from the event bus
 * rebuilds all states through the stateful-book use case. Listen and read requests first make sure
 * the book is in the library. Only then do they emit a StartListening or StartReading event.
 */
package net.jalmelin.kitupapp.ui.bookdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.BookReadModel
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBookDetail
import net.jalmelin.kitupapp.domain.models.book.bookAudio
import net.jalmelin.kitupapp.domain.models.book.bookReadModel
import net.jalmelin.kitupapp.domain.models.book.stateOfBookUpdated
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus

/**
 * Every coroutine runs in viewModelScope, so all collection and pending work stops when the view
 * model is cleared.
 */
class BookDetailViewModel @Inject constructor(
    val getBookDetailUseCase: GetBookDetailUseCase,
    val toggleBookStateUseCase: ToggleBookStateUseCase,
    val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    val createStatefulBookUseCase: CreateStatefulBookUseCase,
    private val eventBus: EventBus,
) : ViewModel() {

    /**
     * Starts as State.Initial until the use case's flow delivers a value; local patches write to
     * this same flow.
     */
    private val _bookDetailMutableStateFlow = MutableStateFlow<State<StatefulBookDetail>>(State.Initial)
    /**
     * With no replay and no buffer, emit suspends until current collectors take each event, and
     * events sent while nobody collects are lost.
     */
    private val _eventSharedFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventSharedFlow.asSharedFlow()

    val bookDetailStateFlow: StateFlow<State<StatefulBookDetail>>
        get() = _bookDetailMutableStateFlow
    /**
     * Null whenever the current state carries no data, for example before the first load finishes.
     */
    val bookInDetail: Book? get() = _bookDetailMutableStateFlow.value.data()?.bookDetail?.book

    init {
        viewModelScope.launch {
            // Runs for the lifetime of the scope, so a later upstream emission replaces any local
            // patch written by updateBookDetailStateFlow.
            _bookDetailMutableStateFlow.emitAll(
                getBookDetailUseCase.statefulBookDetailSharedFlow
            )
        }

        viewModelScope.launch {
            // Every toggle result from the use case is wrapped and forwarded as a UI event,
            // including toggles started elsewhere.
            _eventSharedFlow.emitAll(
                toggleBookStateUseCase.toggleStateSharedFlow.map { Event.Toggle(it) }
            )
        }
        viewModelScope.launch {
            // Only premium-state changes matter here; every other event-bus event is filtered out.
            eventBus
                .event
                .filter { it is EventBus.Event.UserPremiumStateChange }
                .map { it as EventBus.Event.UserPremiumStateChange }
                .collect {
                    refreshBooksStates()
                }
        }
    }

    private suspend fun updateThisOrSuggestedBookIfMatching(
        isAdded: Boolean,
        bookId: String
    ) {
        // isAdded true gives InLibrary, false gives NotInLibrary.
        val bookState: BookState = if (isAdded) {
            BookState.InLibrary
        } else {
            BookState.NotInLibrary
        }
        val statefulBookDetail = _bookDetailMutableStateFlow.value.data()
        // With no loaded detail, the successful toggle is not shown in the state.
        if (statefulBookDetail != null) {
            // If bookId is the shown book's id, the main book's state changes; any other id is
            // looked up among the suggested books.
            if (statefulBookDetail.bookDetail.book.id == bookId) {
               updateThisBooksState(statefulBookDetail, bookState)
            } else {
                updateSuggestedBookState(statefulBookDetail, bookState, bookId)
            }
        }
    }

    private suspend fun updateThisBooksState(
        statefulBookDetail: StatefulBookDetail,
        bookState: BookState
    ) {
        val updatedBookDetail =
            statefulBookDetail.copy(bookState = bookState)
        updateBookDetailStateFlow(updatedBookDetail)
    }

    private suspend fun updateBookDetailStateFlow(updatedBookDetail: StatefulBookDetail) {
        // Passing through Loading makes collectors see the new Success value as a change
        _bookDetailMutableStateFlow.value = State.Loading
        _bookDetailMutableStateFlow.emit(State.Success(updatedBookDetail))
    }

    private suspend fun updateSuggestedBookState(
        statefulBookDetail: StatefulBookDetail,
        bookState: BookState,
        bookId: String
    ) {
        // The predicate selects which suggested entries get bookState; the rebuilt list replaces
        // the old one in a copy of the detail.
        val matchingBookStateUpdate = statefulBookDetail.statefulSuggestedBooks.stateOfBookUpdated(bookState) {
            it.book.id == bookId
        }
        val updatedBookDetail = statefulBookDetail.copy(
            statefulSuggestedBooks = matchingBookStateUpdate
        )
        updateBookDetailStateFlow(updatedBookDetail)
    }

    internal fun refreshBooksStates() {
        viewModelScope.launch {
            // Returns without work if no detail is loaded yet.
            val bookDetail = _bookDetailMutableStateFlow.value.data() ?: return@launch
            // Builds fresh states from the plain book detail, so a premium change is reflected in
            // the main and suggested states.
            val updatedStatefulBookDetail = createStatefulBookUseCase(bookDetail.bookDetail)
            updateBookDetailStateFlow(updatedStatefulBookDetail)
        }
    }

    /**
     * The default book is read when the call is made; if no detail is loaded it is null and the
     * call does nothing.
     */
    fun toggleBookFavorite(
        book: Book? = bookInDetail,
        isAdded: Boolean
    ) {
        book ?: return
        viewModelScope.launch {
            toggleBookState(book, isAdded)
        }
    }
    /**
     * The state is patched only after the use case reports success; the success flag is also
     * returned to the listen and read flows.
     */
    private suspend fun toggleBookState(book: Book, isAdded: Boolean): Boolean {
        val bookId = book.id
        val toggleResult = toggleBookStateUseCase(book, isAdded)
        if (toggleResult.isSuccess) {
            updateThisOrSuggestedBookIfMatching(isAdded, bookId)
        }
        return toggleResult.isSuccess
    }
    /**
     * An already added book counts as success without a use-case call; otherwise the result of
     * adding it is returned.
     */
    private suspend fun addBookToLibraryIfNeeded(
        statefulBookDetail: StatefulBookDetail
    ): Boolean =
        if (statefulBookDetail.bookState.isNotInLibrary()) {
            toggleBookState(statefulBookDetail.bookDetail.book, true)
        } else {
            true
        }

    /**
     * Returns nothing; the loaded detail arrives through the use-case flow collected in init.
     */
    fun getBookDetail(bookId: String) {
        viewModelScope.launch {
            getBookDetailUseCase(bookId)
        }
    }

    fun onBookListenRequest() {
        viewModelScope.launch {
            // Uses a snapshot taken before adding, so the audio fields come from the state as it
            // was when the request arrived.
            val statefulBookDetail =
                _bookDetailMutableStateFlow.value.data() ?: return@launch
            val isBookAdded = addBookToLibraryIfNeeded(statefulBookDetail)
            val bookAudioUrl = statefulBookDetail.bookDetail.book.audioUrl
            val bookAudio =
                statefulBookDetail.bookDetail.book.bookAudio

            // No event is sent if adding failed or either audio field is null.
            if (isBookAdded && bookAudioUrl != null && bookAudio != null) {
                _eventSharedFlow.emit(Event.StartListening(bookAudio))
            }
        }
    }

    fun onBookReadRequest() {
        viewModelScope.launch {
            val statefulBookDetail =
                _bookDetailMutableStateFlow.value.data() ?: return@launch
            val isBookAdded = addBookToLibraryIfNeeded(statefulBookDetail)

            // Reading needs only a successful add; the read model comes from the same snapshot.
            if (isBookAdded) {
                val bookReadModel =
                    statefulBookDetail.bookDetail.bookReadModel
                _eventSharedFlow.emit(Event.StartReading(bookReadModel))
            }
        }
    }

    /**
     * Analytics calls are made directly on the caller's thread and touch no state.
     */
    fun sendBookReadAnalyticEvent(bookName: String) {
        val event = AnalyticEvent.BookRead.bookRead(bookName)
        sendAnalyticEventUseCase.sendEvent(event)
    }

    fun sendTagOpenEvent(label: String) {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.TagEvent.tagDetail(label))
    }

    fun sendBookListenAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.AudioPlayOpen)
    }

    /**
     * One-shot events read from eventFlow: toggle results, audio playback start and reader start.
     */
    sealed class Event {
        data class Toggle(val toggleState: ToggleState) : Event()
        data class StartListening(val bookAudio: BookAudio) : Event()
        data class StartReading(val bookReadModel: BookReadModel) : Event()
    }
}
