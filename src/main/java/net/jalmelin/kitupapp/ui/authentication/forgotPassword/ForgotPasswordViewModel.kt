/*
 * Validates an email, then either asks the use case to send a password reset code or reports an
 * invalid-email event. Reset-code results from the use case are relayed through a shared flow for
 * the lifetime of the view model. Validation failures go through a channel exposed as a flow, so
 * each event reaches one collector.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationError
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationResult
import net.jalmelin.kitupapp.domain.authentication.validators.Validator
import net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val emailValidator: Validator<String>,
    private val sendPasswordResetCodeUseCase: SendPasswordResetCodeUseCase
) : ViewModel() {

    /**
     * Created with no replay, so results emitted while no one is collecting are not kept for later
     * subscribers.
     */
    private val resetCodeSentMutableSharedFlow = MutableSharedFlow<State<Unit>>()
    val resetCodeSentSharedFlow: SharedFlow<State<Unit>> = resetCodeSentMutableSharedFlow

    /**
     * A rendezvous channel: send suspends its coroutine until the screen collects the event.
     */
    private val resetCodeRequestEventsChannel = Channel<ResetCodeRequestEvents>()
    val resetCodeRequestEvents: Flow<ResetCodeRequestEvents> = resetCodeRequestEventsChannel.receiveAsFlow()

    init {
        // Forward the use case's reset-code results to observers of this view model
        viewModelScope.launch {
            resetCodeSentMutableSharedFlow.emitAll(sendPasswordResetCodeUseCase.resetCodeSentSharedFlow)
        }
    }

    fun onResetCodeRequest(email: String) {
        // Only a successful check reaches the use case; a failed check is turned into an event
        // instead.
        when (val validationResult = emailValidator.validate(email)) {
            is ValidationResult.Fail -> sendRequestErrorNotification(validationResult.reason)
            ValidationResult.Success -> sendPasswordResetCode(email)
        }
    }

    private fun sendPasswordResetCode(email: String) {
        viewModelScope.launch {
            sendPasswordResetCodeUseCase.sendPasswordResetCode(email)
        }
    }

    private fun sendRequestErrorNotification(reason: Exception) {
        viewModelScope.launch {
            // Reasons other than the two email errors match no branch and send nothing.
            when (reason) {
                ValidationError.EmailEmptyError,
                ValidationError.InvalidEmailRegexError -> resetCodeRequestEventsChannel.send(ResetCodeRequestEvents.InvalidEmail)
            }
        }
    }

}
