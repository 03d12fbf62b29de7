/*
 * Holds the audiobook player's screen state. setBookId stores the id and loads BookAudio
 * synchronously from the repository, turning a failure into an Error state, and updateUiState puts
 * a default PlayerUiData into the state flow, which onPlayerSpeedClicked then rebuilds with the
 * next speed. Saving the position and sending the completion analytic event both run on
 * viewModelScope. onDestroyFragment resets the playing flag and the UI state.
 */
package net.jalmelin.kitupapp.ui.bookaudio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase

class AudioBookViewModel @Inject constructor(
    private val bookAudioRepository: BookAudioRepository,
    private val saveLastListenPositionUseCase: LastListenPositionUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
) : ViewModel() {

    var bookAudio: BookAudio? = null

    private var bookId: String? = null

    fun getBookId(): String? = bookId

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _playerUiStateFlow = MutableStateFlow<State<PlayerUiData>>(State.Initial)
    val playerUiStateFlow: StateFlow<State<PlayerUiData>> = _playerUiStateFlow.asStateFlow()

    fun setIsPlaying(isPlaying: Boolean) {
        _isPlaying.value = isPlaying
    }

    fun onDestroyFragment() {
        viewModelScope.launch {
            // The Initial reset is emitted from a coroutine, while the playing flag on the next
            // line is cleared at once.
            _playerUiStateFlow.emit(State.Initial)
        }
        _isPlaying.value = false
    }

    fun savePlaybackPosition(playbackPosition: Long, bookId: String) {
        viewModelScope.launch {
            saveLastListenPositionUseCase.save(playbackPosition, bookId)
        }
    }

    fun onPlayerSpeedClicked() {
        _playerUiStateFlow.value.onSuccess {
            val next = it.playerSpeed.next()
            // The state is replaced by a new PlayerUiData that sets only playerSpeed.
            _playerUiStateFlow.value = State.Success(
                PlayerUiData(
                    playerSpeed = next,
                ),
            )
        }
    }

    fun setBookId(bookId: String) {
        this.bookId = bookId
        // On failure bookId is already replaced but bookAudio keeps its previous value, and the UI
        // state becomes Error with the exception's localized message; on success the UI state is
        // left unchanged.
        bookAudioRepository.getBookAudio(bookId).also { result ->
            if (result.isSuccess)
                bookAudio = result.getOrNull()
            result.exceptionOrNull()?.let { exception ->
                _playerUiStateFlow.value = State.Error(exception.localizedMessage)
            }
        }
    }

    fun onPlaybackEnded() {
        viewModelScope.launch {
            sendAnalyticEventUseCase.sendEvent(AnalyticEvent.BookListenCompleted(
                bookAudio?.bookName.orEmpty(),
            ))
        }
    }

    fun updateUiState() {
        // Overwrites any current state, including an Error or a chosen speed, with a default
        // PlayerUiData.
        _playerUiStateFlow.value =
            State.Success(
                PlayerUiData()
            )
    }
}
