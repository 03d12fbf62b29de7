/*
 * Decides the app's starting screen and reports it as a single event to the splash activity. The
 * update check runs first; only when no update is required does app initialization run, and its
 * login result picks the main or login screen.
 */
package net.jalmelin.kitupapp.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.usecase.application.InAppUpdateUseCase
import net.jalmelin.kitupapp.domain.usecase.application.InitAppUseCase

class SplashViewModel @Inject constructor(
    private val initAppUseCase: InitAppUseCase,
    private val inAppUpdateUseCase: InAppUpdateUseCase,
) : ViewModel() {

    /**
     * Unbuffered, so each send suspends until the activity collects it, and each event reaches a
     * single collector.
     */
    private val _splashScreenEventsChannel = Channel<SplashScreenEvent>()
    val splashScreenEvents: Flow<SplashScreenEvent> = _splashScreenEventsChannel.receiveAsFlow()

    fun initializeApp() {
        viewModelScope.launch {
            // Check if there is any update
            val isUpdateRequired = inAppUpdateUseCase.invoke()
            if (isUpdateRequired) {
                _splashScreenEventsChannel.send(SplashScreenEvent.UpdateRequired)
                // Skips initialization entirely when an update is required.
                return@launch
            }

            // Initialize app
            val isUserLoggedIn = initAppUseCase.invoke()
            if (isUserLoggedIn) {
                _splashScreenEventsChannel.send(SplashScreenEvent.GoToMain)
            } else {
                _splashScreenEventsChannel.send(SplashScreenEvent.GoToLogin)
            }
        }
    }
}
