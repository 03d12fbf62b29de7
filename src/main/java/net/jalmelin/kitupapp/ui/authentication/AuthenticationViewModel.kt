/*
 * Drives the authentication screen's side effects. A language choice is applied through a use case
 * and, on success, announced as a locale update, while sign-in and sign-up clicks go out as
 * analytics events. Finishing authentication marks the view model authenticated, emits the device
 * locale if no language was picked, then emits SignUpDone or SignInDone on one shared flow that
 * the screen collects.
 */
package net.jalmelin.kitupapp.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase

class AuthenticationViewModel @Inject constructor(
    private val changeApplicationLanguageUseCase: ChangeApplicationLanguageUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
) : ViewModel() {

    var hasAuthenticated = false
    private var hasSetLanguage = false
    /**
     * With no replay or buffer, emit suspends until collectors receive the event, and events
     * emitted while nothing collects are dropped.
     */
    private val _authenticationEvent = MutableSharedFlow<AuthenticationEvent>()
    val authenticationEvent: SharedFlow<AuthenticationEvent> = _authenticationEvent.asSharedFlow()

    fun onLanguageSelectedAs(applicationLanguage: AppLanguage) {
        // This is set before the coroutine runs, so a later authentication skips the
        // default-locale event even if the language change fails.
        hasSetLanguage = true
        viewModelScope.launch {
            changeApplicationLanguageUseCase(applicationLanguage).onSuccess {
                sendLocaleUpdateEvent(Locale(applicationLanguage.languageCode))
            }
        }
    }

    fun sendSignInClickEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.OnboardEvent.loginButtonClick())
    }

    fun sendSignUpClickEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.OnboardEvent.registerButtonClick())
    }

    fun onAuthenticated(isNewUser: Boolean) {
        if (isNewUser) {
            endAuthenticationWith(AuthenticationEvent.SignUpDone)
        } else {
            endAuthenticationWith(AuthenticationEvent.SignInDone)
        }
    }

    private fun endAuthenticationWith(event: AuthenticationEvent.Authenticated) {
        hasAuthenticated = true
        // Without an explicit choice, report the device locale
        if (!hasSetLanguage) {
            val locale = Locale.getDefault()
            sendLocaleUpdateEvent(locale)
        }
        viewModelScope.launch { _authenticationEvent.emit(event) }
    }

    private fun sendLocaleUpdateEvent(locale: Locale) {
        viewModelScope.launch { _authenticationEvent.emit(AuthenticationEvent.LocaleUpdate(locale)) }
    }

}
