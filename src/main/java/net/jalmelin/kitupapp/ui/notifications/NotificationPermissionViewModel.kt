/*
 * Holds the notification permission screen's state in one state flow that the screen observes, and
 * turns the screen's actions into updates of it. Marking the dialog as seen goes through the
 * request use case, and its result is stored in the state. Skipping and a permission result both
 * set the done flag. Only a permission result also sends an analytics event saying whether it was
 * granted.
 */
package net.jalmelin.kitupapp.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.extentions.toState

class NotificationPermissionViewModel @Inject constructor(
    private val notificationRequestUseCase: NotificationRequestUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen gets it through the read-only StateFlow below
     * and starts from the initial state.
     */
    private val _notificationPermissionState: MutableStateFlow<NotificationPermissionUIState> =
        MutableStateFlow(NotificationPermissionUIState.initial())
    val notificationPermissionState: StateFlow<NotificationPermissionUIState> = _notificationPermissionState

    /**
     * The result of marking the dialog as seen is mapped with toState into setAsSeenState, so the screen
     * reacts to success or failure through the state flow rather than a return value.
     */
    fun setUserAsSeenDialog() {
        viewModelScope.launch {
            val result = notificationRequestUseCase.setAsSeen()
            _notificationPermissionState.update { oldState ->
                oldState.copy(
                    setAsSeenState = result.toState()
                )
            }
        }
    }

    /**
     * Skipping ends the request the same way a result does, but sends no analytics event.
     */
    fun onSkip() {
        viewModelScope.launch {
            _notificationPermissionState.update { oldState ->
                oldState.copy(permissionGrandDone = true)
            }
        }
    }

    fun onPermissionResult(isGranted: Boolean ) {
        viewModelScope.launch {
            _notificationPermissionState.update { oldState ->
                oldState.copy(permissionGrandDone = true)
            }
            // Sent in the same coroutine, after the done flag is already set in the state.
            sendAnalyticEventBy(isGranted)
        }
    }

    /**
     * True maps to the enabled event and false to the not-enabled event, then the event is handed
     * to the analytics use case.
     */
    private fun sendAnalyticEventBy(isGranted : Boolean){
        val analyticEvent =
            if (isGranted) AnalyticEvent.NotificationPermissionEvent.enabled() else AnalyticEvent.NotificationPermissionEvent.notEnabled()
        sendAnalyticEventUseCase.sendEvent(analyticEvent)
    }

}
