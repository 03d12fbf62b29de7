/*
 * Handles the library screen's actions: marking books read or unread, removing them from the
 * library, and sending analytic events. Changes that need a list refresh are broadcast as
 * LibraryEvents on a shared flow that observers collect. Work runs in viewModelScope, so pending
 * calls are cancelled when the model is cleared.
 */
package net.jalmelin.kitupapp.ui.main.library

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase

@HiltViewModel
class LibraryViewModel @Inject constructor(
  private val toggleBookReadUseCase: ToggleBookReadUseCase,
  private val toggleBookFavoriteUseCase: ToggleBookFavoriteUseCase,
  private val sendAnalyticEventUseCase: SendAnalyticEventUseCase
) : ViewModel() {

  /**
   * Created with no replay and no buffer. Emit suspends until collectors receive the value, and
   * events sent while nobody collects are lost.
   */
  private val _libraryEventMutableSharedFlow = MutableSharedFlow<LibraryEvents>()
  /**
   * Exposed as read-only, so only this model can emit.
   */
  val libraryEventSharedFlow: SharedFlow<LibraryEvents>
    get() = _libraryEventMutableSharedFlow

  /**
   * Runs in a coroutine because emit suspends. Other screens can post events through the same flow
   * this way.
   */
  fun sendLibraryEvent(libraryEvents: LibraryEvents) {
    viewModelScope.launch {
      _libraryEventMutableSharedFlow.emit(libraryEvents)
    }
  }

  /**
   * UpdateBookList is emitted only on success. On failure nothing is sent and observers keep the
   * current list.
   */
  fun onBookMarkedAsRead(bookId: String) {
    viewModelScope.launch {
      toggleBookReadUseCase.invoke(bookId,isRead = true)
          .onSuccess {
            _libraryEventMutableSharedFlow.emit(LibraryEvents.UpdateBookList)
          }
    }
  }

  fun onBookMarkedAsUnread(bookId: String) {
    viewModelScope.launch {
      toggleBookReadUseCase.invoke(bookId, isRead = false)
          .onSuccess {
            _libraryEventMutableSharedFlow.emit(LibraryEvents.UpdateBookList)
          }
    }
  }

  /**
   * Unlike the read toggles, this emits no event, so observers are not told to refresh here.
   */
  fun onBookRemovedFromLibrary(bookId: String) {
    viewModelScope.launch {
      toggleBookFavoriteUseCase.remove(bookId)
    }
  }

  /**
   * Called directly rather than in a coroutine, so sendEvent runs on the caller's thread.
   */
  fun sendBookReadAnalyticEvent(bookName: String) {
    sendAnalyticEventUseCase.sendEvent(AnalyticEvent.BookRead.bookReadFromLibrary(bookName))
  }

  fun sendBookListenAnalyticEvent() {
    sendAnalyticEventUseCase.sendEvent(AnalyticEvent.AudioPlayOpen)
  }
}
