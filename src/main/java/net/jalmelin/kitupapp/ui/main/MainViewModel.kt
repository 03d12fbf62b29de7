/*
 * Relays one-off UI events to the screen through channels and starts book listening and reading
 * preparation through the injected use case group. It also forwards analytics, purchase and review
 * calls, and decides on the launch paywall. Most public methods launch in viewModelScope, so their
 * work is cancelled when the ViewModel is cleared. Callers collect events,
 * purchasableContentEvent, animationProgress and bookAudioPreparation to react.
 */
package net.jalmelin.kitupapp.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.BookReadModel
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioPreparation
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup

class MainViewModel @Inject constructor(
    private val useCaseGroup: MainViewModelUseCaseGroup,
) : ViewModel() {
    /**
     * Set by callers before readyForAppLaunchPaywall, where it picks ActionKey.AfterQuiz over
     * LaunchApp and is then reset to false.
     */
    var isFromQuiz: Boolean = false
    /**
     * Default Channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _purchasableContentChannel = Channel<PurchasableContentEvents>()
    val purchasableContentEvent = _purchasableContentChannel.receiveAsFlow()
    /**
     * Sending inside a launched coroutine keeps callers from blocking while no collector is
     * active; the event waits in that coroutine instead.
     */
    fun sendPurchasableContentEvent(event: PurchasableContentEvents) {
        viewModelScope.launch {
            _purchasableContentChannel.send(event)
        }
    }

    fun onSuccessfulPurchase() {
        viewModelScope.launch {
            useCaseGroup.fetchSubInfoUseCase.invoke()
        }
    }

    /**
     * Unbuffered like the other channels, so each progress value waits in its own launched
     * coroutine until collected.
     */
    private val _animationProgressChannel = Channel<Float>()
    val animationProgress = _animationProgressChannel.receiveAsFlow()

    private val _eventsChannel = Channel<Events>()
    val events = _eventsChannel.receiveAsFlow()

    fun sendEvent(event: Events) {
        viewModelScope.launch {
            _eventsChannel.send(event)
        }
    }

    fun onAnimationProgress(progress: Float) {
        viewModelScope.launch {
            _animationProgressChannel.send(progress)
        }
    }

    /**
     * Kept so a new prepareBookListen call can cancel the previous preparation's collection.
     */
    private var bookAudioPreparationJob: Job? = null
    /**
     * No replay or buffer: values emitted while nothing collects are lost, and emit suspends until
     * active subscribers take the value.
     */
    private val _bookAudioPreparation: MutableSharedFlow<BookAudioPreparation?> =
        MutableSharedFlow()
    val bookAudioPreparation = _bookAudioPreparation

    fun prepareBookListen(bookAudio: BookAudio, startExpanded: Boolean) {
        // Cancelling first means only the latest requested book keeps emitting preparation states.
        bookAudioPreparationJob?.cancel()
        bookAudioPreparationJob = viewModelScope.launch {
            useCaseGroup.listenBookUseCase.invoke(
                bookAudio = bookAudio,
                startExpanded = startExpanded,
                overrideExisting = false
            ).collect { _bookAudioPreparation.emit(it) }
        }
    }

    /**
     * Emits null first so collectors see a cleared preparation, then stops the running preparation
     * from emitting further states.
     */
    fun preparationConsumed() {
        viewModelScope.launch {
            _bookAudioPreparation.emit(null)
            bookAudioPreparationJob?.cancel()
        }
    }

    fun prepareBookRead(bookReadModel: BookReadModel) {
        viewModelScope.launch {
            val result = useCaseGroup.downloadReadableBookContentUseCase.invoke(
                downloadable = bookReadModel,
                overrideExisting = false
            )
            // Looked up before checking the result so a successful StartReadingBook carries it; it
            // may be null, which the event field allows.
            val lastReadPositionJson =
                useCaseGroup.lastReadPositionTracker.getLastReadPosition(bookReadModel.id)
            result.onSuccess {
                // sendEvent launches another coroutine, so this one finishes without waiting for
                // the event to be collected.
                sendEvent(
                    Events.StartReadingBook(
                        bookId = bookReadModel.id,
                        filePath = it.path,
                        lastReadPositionJson = lastReadPositionJson
                    )
                )
            }

            result.onFailure {
                sendEvent(Events.ReadBookError)
            }
        }
    }


    sealed class Events {
        data class BookListenRequest(val bookAudio: BookAudio, val startExpanded: Boolean) : Events()
        data class BookReadRequest(val bookReadModel: BookReadModel) : Events()
        data class StartReadingBook(
            val bookId: String,
            val filePath: String,
            val lastReadPositionJson: String? = null
        ) : Events()

        data object ReadBookError : Events()
        data object BookNotFoundError : Events()
        /**
         * A plain class rather than a data class, so two SendGA events are equal only if they are
         * the same instance.
         */
        class SendGA(val sendGoogleAnalytics: () -> Unit) : Events()

    }


    // A failed lookup counts as already seen
    suspend fun hasSeenNotificationPermissionRequest() =
        useCaseGroup.notificationRequestUseCase.hasSeenBefore().getOrElse { true }

    fun sendPaywallShownEvent() {
        useCaseGroup.sendAnalyticEventUseCase.sendEvent(
            AnalyticEvent.PremiumPageShown
        )
    }

    fun sendPremiumPurchasedEvent() {
        useCaseGroup.sendAnalyticEventUseCase.sendEvent(
            AnalyticEvent.PremiumPurchase
        )
    }

    suspend fun shouldShowReview() = useCaseGroup.appReviewUseCase.shouldAskForReview()

    fun reconfigurePurchases() {
        viewModelScope.launch {
            useCaseGroup.configurePurchasesUseCase.invoke()
        }
    }

    fun saveLastReadPosition(lastReadPosition: String, bookId: String) {
        useCaseGroup.lastReadPositionTracker.saveLastReadPosition(
            lastReadPosition = lastReadPosition,
            bookId = bookId
        )
    }

    /**
     * Held only in memory, so a new ViewModel instance starts with it false again.
     */
    private var hasSeenLaunchPaywall: Boolean = false

    fun readyForAppLaunchPaywall() {
        // Guards the paywall to at most one showing per ViewModel instance.
        if (!hasSeenLaunchPaywall) {
            sendPurchasableContentEvent(
                PurchasableContentEvents.ShowPaywall(
                    if (isFromQuiz) ActionKey.AfterQuiz else ActionKey.LaunchApp,
                    Action.GetPremium
                )
            )
            // Cleared so the quiz origin affects only this one paywall choice.
            isFromQuiz = false
            hasSeenLaunchPaywall = true
        }

    }

}
