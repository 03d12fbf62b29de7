/*
 * Checks a reset token and new password, then either starts the reset through the use case or
 * sends a one-shot error event. Reset results come from the use case's shared flow, which init
 * forwards into userResetPasswordStateSharedFlow for the screen to collect. Validation errors go
 * out through a channel exposed as resetPasswordRequestEvents. All work runs in viewModelScope, so
 * it stops when the view model is cleared.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.authentication.validators.ResetInputValidator
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationError
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationResult
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordInputValidator: ResetInputValidator,
    private val resetPasswordWithTokenUseCase: ResetPasswordWithTokenUseCase
) : ViewModel() {

    /**
     * It is created with no replay or buffer, so a state forwarded while nothing collects is
     * dropped rather than kept for a later collector.
     */
    private val _userResetPasswordStateMutableSharedFlow = MutableSharedFlow<State<UserInfo>>()
    val userResetPasswordStateSharedFlow: SharedFlow<State<UserInfo>> = _userResetPasswordStateMutableSharedFlow

    /**
     * This is a rendezvous channel: each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _resetPasswordRequestEvents = Channel<ResetPasswordEvents>()
    val resetPasswordRequestEvents: Flow<ResetPasswordEvents> = _resetPasswordRequestEvents.receiveAsFlow()

    init {
        // Forward the use case's reset state into this view model's shared flow
        viewModelScope.launch {
            _userResetPasswordStateMutableSharedFlow.emitAll(
                resetPasswordWithTokenUseCase.userResetPasswordStateSharedFlow
            )
        }
    }

    fun onResetPasswordWithTokenRequest(token: String, newPassword: String) {
        // Validation runs synchronously before any coroutine starts, so invalid input never
        // reaches the use case.
        when(val validationResult = resetPasswordInputValidator.validate(token, newPassword)) {
            is ValidationResult.Fail -> sendRequestErrorNotification(validationResult.reason)
            ValidationResult.Success -> sendResetPasswordRequest(token, newPassword)
        }
    }


    /**
     * The launch only starts the request; its outcome comes back through the forwarded state flow,
     * not as a return value.
     */
    private fun sendResetPasswordRequest(token: String, newPassword: String) {
        viewModelScope.launch {
            resetPasswordWithTokenUseCase.resetPasswordWith(token, newPassword)
        }
    }

    private fun sendRequestErrorNotification(reason: Exception) {
        viewModelScope.launch {
            // The when over Exception is not exhaustive, so any reason other than the two
            // empty-input errors sends no event.
            when (reason) {
                is ValidationError.EmptyPasswordError -> _resetPasswordRequestEvents.send(ResetPasswordEvents.EmptyPassword)
                is ValidationError.EmptyTokenError -> _resetPasswordRequestEvents.send(ResetPasswordEvents.EmptyToken)
            }
        }
    }

}
