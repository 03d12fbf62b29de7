/*
 * Holds the profile screen's state and turns the screen's clicks into use case calls. Calls such
 * as getUserInformation and logoutUser return nothing themselves. They only start the use cases,
 * whose shared flows are copied into this class's flows by collectors launched in init. A premium
 * state change on the event bus runs the user info load again. The chosen language goes out
 * through a channel, account deletion results go out through the event flow, and analytic clicks
 * are passed straight to the analytics use case.
 */
package net.jalmelin.kitupapp.ui.main.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup
import net.jalmelin.kitupapp.utils.eventBus.EventBus

class ProfileViewModel @Inject constructor(
    private val useCaseGroup: ProfileUseCaseGroup,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * Starts as State.Initial so collectors see a value before the first load ends; a StateFlow
     * keeps only the latest state and skips values equal to the current one.
     */
    private val _userInfoMutableStateFlow = MutableStateFlow<State<UserInfo>>(State.Initial)
    val userInfoState: StateFlow<State<UserInfo>>
        get() = _userInfoMutableStateFlow

    /**
     * Created with no replay and no buffer, so a logout result emitted while nothing is collecting
     * is lost rather than delivered later.
     */
    private val _logoutStateMutableSharedFlow = MutableSharedFlow<State<Unit>>()
    val logoutState: SharedFlow<State<Unit>>
        get() = _logoutStateMutableSharedFlow

    private val _eventSharedFlow = MutableSharedFlow<ProfileEvent>()
    val eventSharedFlow: SharedFlow<ProfileEvent>
        get() = _eventSharedFlow

    /**
     * A default rendezvous channel: send suspends until the UI receives, and each language reaches
     * only one collector, so it behaves as a one-time event.
     */
    private val _appLanguageChannel = Channel<AppLanguage>()
    val appLanguage: Flow<AppLanguage> = _appLanguageChannel.receiveAsFlow()

    private val getUserInformationUseCase
        get() = useCaseGroup.getUserInfoUseCase

    private val logoutUserUseCase
        get() = useCaseGroup.logoutUserUseCase

    private val getApplicationLanguageUseCase
        get() = useCaseGroup.getApplicationLanguageUseCase

    private val sendAnalyticEventUseCase
        get() = useCaseGroup.sendAnalyticEventUseCase

    init {
        // Runs for the life of viewModelScope and mirrors every value the use case publishes into
        // userInfoState.
        viewModelScope.launch {
            _userInfoMutableStateFlow.emitAll(getUserInformationUseCase.userInformationSharedFlow)
        }
        viewModelScope.launch {
            _logoutStateMutableSharedFlow.emitAll(logoutUserUseCase.logoutStateSharedFlow)
        }
        viewModelScope.launch {
            eventBus
                .event
                .filter { it is EventBus.Event.UserPremiumStateChange }
                .map { it as EventBus.Event.UserPremiumStateChange }
                .collect {
                    // Reloads the user info so the premium state shown on the profile matches the
                    // new state.
                    getUserInformation()
                }
        }
    }

    /**
     * Returns at once; the loaded data arrives through userInfoState by way of the collector
     * started in init.
     */
    fun getUserInformation() {
        viewModelScope.launch {
            getUserInformationUseCase.invoke()
        }
    }

    fun logoutUser() {
        viewModelScope.launch {
            logoutUserUseCase.logoutUser()
        }
    }

    fun onLanguageSelectionClicked() {
        getApplicationLanguage()
    }

    private fun getApplicationLanguage() {
        viewModelScope.launch {
            val result = getApplicationLanguageUseCase.invoke()
            // A failed lookup gives null here, so the default language is sent instead and the UI
            // still gets a value to show.
            val appLanguage = when (val language = result.getOrNull()) {
                null -> AppLanguage.defaultLanguage()
                else -> language
            }
            _appLanguageChannel.send(appLanguage)
        }
    }

    fun sendSupportClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .supportClick()
        )
    }

    fun sendPrivacyPolicyClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .privacyClick()
        )
    }

    fun sendPrivacyUserAgreementClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .userAgreementClick()
        )
    }

    fun sendFeedBackClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .feedback()
        )
    }

    fun sendLogoutClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .logout()
        )
    }

    fun sendPremiumClickAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent
                .SettingsEvent
                .profilePremiumClick()
        )
    }

    fun restorePremium() {
        viewModelScope.launch {
            useCaseGroup.restorePurchasesUseCase.invoke()
        }
    }

    fun deleteAccount(email: String) {
        viewModelScope.launch {
            val result = useCaseGroup.deleteAccountUseCase.delete(email)
            // Emitted whether the deletion succeeded or failed, with the outcome carried inside
            // the event; if nothing collects at that moment, the event is dropped.
            _eventSharedFlow.emit(ProfileEvent.AccountDeletion(result))
        }
    }

    /**
     * Suspends the caller until the change finishes and reports only whether it succeeded,
     * discarding any error detail.
     */
    suspend fun selectLanguage(applicationLanguage: AppLanguage): Boolean {
        val result = useCaseGroup
            .changeApplicationLanguageUseCase
            .invoke(applicationLanguage)
        return result.isSuccess
    }
}
