/*
 * Holds the welcome screen's state: the app language and the onboarding remote configs. Each is
 * exposed as a read-only StateFlow that starts at State.Initial. Coroutines in viewModelScope copy
 * an upstream flow into each one with emitAll, so both keep updating until the ViewModel is
 * cleared. The class also maps carousel page positions to onboarding analytic events.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.network.remoteConfig.OnboardConfig
import net.jalmelin.kitupapp.datasource.network.remoteConfig.RemoteConfigManager
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel() {
    private val _appLanguageMutableStateFlow = MutableStateFlow<State<AppLanguage>>(State.Initial)
    val appLanguageStateFlow: StateFlow<State<AppLanguage>> get() = _appLanguageMutableStateFlow

    private val _configs: MutableStateFlow<State<List<OnboardConfig>>> = MutableStateFlow(State.Initial)
    val configs: StateFlow<State<List<OnboardConfig>>> get() = _configs

    /**
     * configure() runs before the collector starts, and each call launches its own collection of
     * remoteConfigManager.configs into _configs.
     */
    fun getRemoteConfigs() {
        remoteConfigManager.configure()
        viewModelScope.launch {
            _configs.emitAll(remoteConfigManager.configs)
        }
    }

    init {
        viewModelScope.launch {
            _appLanguageMutableStateFlow.emitAll(getApplicationLanguageUseCase.applicationLanguageSharedFlow)
        }
    }
    
    /**
     * The use case's return value is ignored. appLanguageStateFlow changes only through what
     * applicationLanguageSharedFlow emits to the collector started in init.
     */
    fun getApplicationLanguage() {
        viewModelScope.launch { getApplicationLanguageUseCase.invoke() }
    }

    /**
     * Positions 0, 1 and 2 send onboard1, onboard2 and onboard3. Any other position, such as 3,
     * sends nothing.
     */
    fun sendPageSeenAnalyticEventBy(selectedPosition: Int) {
        when (selectedPosition) {
            FIRST_PAGE -> sendAnalyticEventUseCase.sendEvent(AnalyticEvent.OnboardEvent.onboard1())
            SECOND_PAGE -> sendAnalyticEventUseCase.sendEvent(AnalyticEvent.OnboardEvent.onboard2())
            THIRD_PAGE -> sendAnalyticEventUseCase.sendEvent(AnalyticEvent.OnboardEvent.onboard3())
        }
    }
    
    companion object {
        const val FIRST_PAGE = 0
        const val SECOND_PAGE = 1
        const val THIRD_PAGE = 2
    }
}
