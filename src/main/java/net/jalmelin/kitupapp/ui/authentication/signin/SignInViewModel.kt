/*
 * Checks email and password input, then starts sign-in through the use case. Results reach the UI
 * in two ways: sign-in states from the use case are re-emitted on a shared flow, and validation
 * failures become one-off events on a channel. Facebook sign-in skips input checks. The remaining
 * methods forward click events to analytics.
 */
package net.jalmelin.kitupapp.ui.authentication.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationError
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationResult
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase
import net.jalmelin.kitupapp.ui.authentication.AuthenticationRequestEvent

class SignInViewModel @Inject constructor(
    private val authenticationInputValidator: AuthenticationInputValidator,
    private val signInUserUseCase: SignInUserUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
) : ViewModel() {

    /**
     * Has no replay, so a state emitted while nobody collects is not shown to collectors that
     * subscribe later.
     */
    private val _userSignInStateMutableSharedFlow = MutableSharedFlow<State<UserInfoWithIsNewUser>>()
    val userSignInStateSharedFlow: SharedFlow<State<UserInfoWithIsNewUser>> = _userSignInStateMutableSharedFlow

    /**
     * A rendezvous channel: each send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    internal val _signInRequestEvents: Channel<AuthenticationRequestEvent> = Channel()
    val signInRequestEvents: Flow<AuthenticationRequestEvent> = _signInRequestEvents.receiveAsFlow()

    init {
        // Forward sign-in states from the use case to observers of this view model
        viewModelScope.launch {
            // emitAll keeps collecting the use case's flow until viewModelScope is cancelled, so
            // this coroutine runs for the whole life of the view model.
            _userSignInStateMutableSharedFlow.emitAll(signInUserUseCase.userSignInStateSharedFlow)
        }
    }

    fun onSignInRequest(
        email: String,
        password: String,
    ) {
        // Validation runs synchronously on the caller's thread. Only Success starts sign-in; Fail
        // passes its reason on to be mapped into a UI event.
        when (val validationResult = authenticationInputValidator.validate(email, password)) {
            is ValidationResult.Fail -> sendRequestErrorNotification(validationResult.reason)
            ValidationResult.Success -> signInUser(email, password)
        }
    }

    /**
     * The Facebook auth info goes to the use case without local validation. The outcome arrives
     * through the forwarded state flow, not as a return value.
     */
    fun onSignInWithFacebook(facebookAuthInfo: FacebookAuthInfo) {
        viewModelScope.launch {
            signInUserUseCase.userSignedInWithFacebook(facebookAuthInfo)
        }
    }

    private fun signInUser(
        email: String,
        password: String,
    ) {
        // The result is not returned here; observers get it from userSignInStateSharedFlow, which
        // is fed in init.
        viewModelScope.launch {
            signInUserUseCase.signInUser(email, password)
        }
    }

    /**
     * Runs in a coroutine because send suspends until the UI collects the event. Empty email and a
     * failed email format check both become InvalidEmail; an empty password becomes
     * InvalidPassword.
     */
    private fun sendRequestErrorNotification(reason: Exception) {
        viewModelScope.launch {
            when (reason) {
                ValidationError.EmailEmptyError, ValidationError.InvalidEmailRegexError -> {
                    _signInRequestEvents.send(AuthenticationRequestEvent.InvalidEmail)
                }
                ValidationError.EmptyPasswordError -> {
                    _signInRequestEvents.send(AuthenticationRequestEvent.InvalidPassword)
                }
            }
        }
    }

    fun sendCreateAccountClickedEvent() {
        // Analytics calls are made directly without a coroutine and do not affect sign-in state.
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.LoginEvent.createAccount())
    }

    fun sendForgotPasswordClickedEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.LoginEvent.forgotPassword())
    }

    fun sendSignInErrorEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.LoginEvent.forgotPassword())
    }
}
