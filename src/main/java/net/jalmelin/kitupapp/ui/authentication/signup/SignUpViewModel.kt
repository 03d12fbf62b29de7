/*
 * Drives the sign-up screen: it validates email and password, starts email or Facebook sign-up
 * through the use case, and relays the resulting sign-up states and input errors to the UI.
 * Sign-up results never come back from the launch calls. Instead they arrive through the use
 * case's signUpState, which the init block pipes into a replaying shared flow. Validation failures
 * go out as one-shot events over a channel. The analytic helpers forward straight to the analytics
 * use case.
 */
package net.jalmelin.kitupapp.ui.authentication.signup

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationError
import net.jalmelin.kitupapp.domain.authentication.validators.ValidationResult
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase
import net.jalmelin.kitupapp.ui.authentication.AuthenticationRequestEvent
import timber.log.Timber

class SignUpViewModel @Inject constructor(
    private val authenticationInputValidator: AuthenticationInputValidator,
    private val signUpUserUseCase: SignUpUserUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "SignUpViewModel"
    }

    /**
     * Replays the last state to each new collector, so a recreated screen that subscribes again
     * still sees the current sign-up state; DROP_OLDEST keeps emit from suspending when collectors
     * lag.
     */
    private val _userSignUpStateMutableSharedFlow = MutableSharedFlow<State<UserInfoWithIsNewUser>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val userSignUpStateSharedFlow: SharedFlow<State<UserInfoWithIsNewUser>> = _userSignUpStateMutableSharedFlow

    /**
     * Forwards every state from the use case for the ViewModel's whole lifetime; the launched
     * collection ends only when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            _userSignUpStateMutableSharedFlow.emitAll(signUpUserUseCase.signUpState)
        }
    }

    /**
     * No capacity is given, so send suspends until the UI collects; receiveAsFlow hands each event
     * to a single collector instead of replaying it.
     */
    private val _signUpRequestEvents = Channel<AuthenticationRequestEvent>()
    val signUpRequestEvents = _signUpRequestEvents.receiveAsFlow()

    val log = Timber.tag(TAG)

    fun onSignUpRequested(email: String, password: String) {
        // Sign-up starts only after validation succeeds, so a failed check never reaches the use
        // case.
        when (val inputValidationResult = authenticationInputValidator.validate(email, password)) {
            ValidationResult.Success -> signUpUser(email, password)
            is ValidationResult.Fail -> sendRequestErrorNotification(inputValidationResult.reason)
        }
    }

    private fun signUpUser(email: String, password: String) {
        viewModelScope.launch {
            signUpUserUseCase.signUpUser(email, password)
        }
    }

    fun onSignUnWithFacebook(facebookAuthInfo: FacebookAuthInfo) {
        viewModelScope.launch { signUpUserUseCase.signUpWithFacebook(facebookAuthInfo) }
    }

    private fun sendRequestErrorNotification(reason: Exception) {
        viewModelScope.launch {
            // An empty or malformed email maps to InvalidEmail and an empty password to
            // InvalidPassword; any other failure reason sends no event.
            if (reason == ValidationError.EmailEmptyError || reason == ValidationError.InvalidEmailRegexError) {
                sendEvent(AuthenticationRequestEvent.InvalidEmail)
            } else if (reason == ValidationError.EmptyPasswordError) {
                sendEvent(AuthenticationRequestEvent.InvalidPassword)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun sendEvent(event: AuthenticationRequestEvent) {
        _signUpRequestEvents.send(event)
    }

    // region analytic events

    fun sendTermsOfUseClickedEvent() =
        sendAnalyticEvent(AnalyticEvent.RegisterEvent.termsOfUseClicked())

    fun sendPrivacyPolicyClickedEvent() =
        sendAnalyticEvent(AnalyticEvent.RegisterEvent.privacyAgreementClicked())

    fun sendRegisterErrorEvent() = sendAnalyticEvent(AnalyticEvent.RegisterEvent.error())

    fun sendRegisterFacebookEvent() = sendAnalyticEvent(AnalyticEvent.RegisterEvent.facebookLogin())

    private fun sendAnalyticEvent(event: AnalyticEvent) = sendAnalyticEventUseCase.sendEvent(event)

    // endregion
}
