/*
 * Backs a paywall screen that offers two products and a countdown timer. The screen's UI model
 * combines the use case's paywall state with a config kept in SavedStateHandle: the first product
 * becomes the normal one and the second the discounted one. The countdown runs on a coroutine that
 * ticks once per second until no time is left; pausing cancels that coroutine and resuming
 * launches a new one. Restore and subscribe each pause the timer and report Loading, then Success
 * or Fail, through their own event channel.
 */
package net.jalmelin.kitupapp.ui.paywall.contra

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.jalmelin.kitupapp.base.FallibleEvent
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.base.map
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.domain.premium.PaywallModel
import net.jalmelin.kitupapp.domain.premium.PaywallProduct
import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase
import net.jalmelin.kitupapp.extentions.isNull
import net.jalmelin.kitupapp.extentions.secondOrNull
import net.jalmelin.kitupapp.ui.paywall.PaywallProductUiModel

class ContraPaywallViewModel @Inject constructor(
    private val paywallUseCase: PaywallUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only one ticking loop should run, so every start and pause cancels the job held here first.
     */
    private var timerUpdateJob: Job? = null
    private val _timerState: MutableStateFlow<TimerState> =
        MutableStateFlow(TimerState.active(TIMER_START_DURATION))

    /**
     * Lazily starts the combine on the first collector and keeps it running for the ViewModel's
     * lifetime; until then the value is State.Initial.
     */
    val contraPaywallUIModel: StateFlow<State<ContraPaywallUIModel>> = combine(
        paywallUseCase.paywallState,
        getCurrentPaywallConfig()
    ) { state,  config ->
        getContraPaywallModel(
            paywallState = state,
            currentConfig = config
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = State.Initial
    )

    /**
     * A capacity of 2 lets Loading and the result both be buffered while no collector is attached;
     * with receiveAsFlow each event goes to only one collector.
     */
    private val restoreEventChannel: Channel<FallibleEvent> = Channel(capacity = 2)
    val restoreEvents: Flow<FallibleEvent> = restoreEventChannel.receiveAsFlow()

    private val subscribeEventChannel: Channel<FallibleEvent> = Channel(capacity = 2)
    val subscribeEvents: Flow<FallibleEvent> = subscribeEventChannel.receiveAsFlow()

    val timerState: StateFlow<TimerState>
        get() = _timerState

    private fun getCurrentPaywallConfig(): StateFlow<PaywallConfig?> {
        // The flow emits again whenever setPaywallConfig writes this key, so the UI model is
        // rebuilt with the new config.
        return savedStateHandle.getStateFlow<PaywallConfig?>(PAYWALL_CONFIG_KEY, null)
    }

    private fun getContraPaywallModel(
        paywallState: State<PaywallModel>,
        currentConfig: PaywallConfig?,
    ): State<ContraPaywallUIModel> {
        // A config from the loaded paywall wins; the saved config is used only when that one is
        // null.
        val config = paywallState.data()?.config
        return paywallState.map { getProductPair(it) }
            .map { (usualProduct, discountedProduct) ->
                ContraPaywallUIModel(
                    discountedProduct = discountedProduct,
                    normalProduct = usualProduct,
                    paywallConfig = config ?: currentConfig
                )
            }
    }

    private fun getProductPair(
        paywallModel: PaywallModel
    ): Pair<PaywallProductUiModel, PaywallProductUiModel>? {
        // Product order decides roles: index 0 is normal and index 1 is discounted. A list with a
        // single product yields null.
        val usualProduct = paywallModel.products.firstOrNull()
        val discountedProduct = paywallModel.products.secondOrNull()
        if (usualProduct != null && discountedProduct != null) {
            return Pair(PaywallProductUiModel(usualProduct), PaywallProductUiModel(discountedProduct))
        } else return null
    }

    fun startTimer() {
        timerUpdateJob?.cancel()
        _timerState.update {
            it.started()
        }
        timerUpdateJob = viewModelScope.launch(Dispatchers.Default) {
            while (isActive) {
                tick()
                // stopTimer cancels this same job, so isActive turns false and the loop exits
                // without another delay.
                if (shouldFinishTimer()) stopTimer()
                else delay(1.seconds)
            }
        }
    }

    private fun tick() {
        _timerState.update {
            it.tick()
        }
    }

    private fun shouldFinishTimer() = _timerState.value.timeLeft <= Duration.ZERO

    private fun stopTimer() {
        _timerState.value = TimerState.finished()
        timerUpdateJob?.cancel()
        timerUpdateJob = null
    }

    /**
     * The countdown stops at its current state; resumeTimer starts a new loop from that state.
     */
    fun pauseTimer() {
        timerUpdateJob?.cancel()
        _timerState.update {
            it.paused()
        }
    }

    fun resumeTimer() {
        startTimer()
    }

    fun restore() {
        viewModelScope.launch {
            restoreEventChannel.send(FallibleEvent.Loading)
            // The timer is left paused afterwards; nothing here resumes it.
            pauseTimer()
            val result = paywallUseCase.restore()
            // A Result is either a success or holds an exception, so exactly one of Success or
            // Fail is sent.
            if (result.isSuccess) {
                restoreEventChannel.send(FallibleEvent.Success)
            }
            if (result.exceptionOrNull() != null) {
                restoreEventChannel.send(FallibleEvent.Fail)
            }
        }
    }

    fun subscribe(
        activity: Activity
    ) {
        // This reads the current snapshot. If the model is not loaded yet or has no discounted
        // product, nothing is launched and no event is sent.
        val discountedProduct = contraPaywallUIModel.value.data()?.discountedProduct?.paywallProduct
        if (discountedProduct != null) {
            viewModelScope.launch {
                subscribeEventChannel.send(FallibleEvent.Loading)
                pauseTimer()
                val result = paywallUseCase.subscribe(discountedProduct, activity)
                if (result.isSuccess) {
                    subscribeEventChannel.send(FallibleEvent.Success)
                }
                if (result.exceptionOrNull() != null) {
                    subscribeEventChannel.send(FallibleEvent.Fail)
                }
            }
        }
    }

    /**
     * The result is not used here; the outcome is expected to reach the UI through paywallState
     * in contraPaywallUIModel.
     */
    fun getPaywall(actionKey: ActionKey) {
        viewModelScope.launch {
            paywallUseCase.getPaywall(actionKey)
        }
    }

    fun setPaywallConfig(paywallConfig: PaywallConfig?) {
        savedStateHandle[PAYWALL_CONFIG_KEY] = paywallConfig
    }

    /**
     * Returns a snapshot for callers that do not collect timerState.
     */
    fun timerState(): TimerState {
        return _timerState.value
    }


    companion object {

        /**
         * Countdown length used when the ViewModel is created.
         */
        private val TIMER_START_DURATION = 1.minutes

        /**
         * SavedStateHandle key used both to read and to write the paywall config.
         */
        private const val PAYWALL_CONFIG_KEY = "bQXk19Y3ZKmN2NB"
    }

}
