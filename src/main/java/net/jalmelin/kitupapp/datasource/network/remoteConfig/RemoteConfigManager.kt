/*
 * Fetches Firebase Remote Config and publishes the onboarding entries for the current app language
 * through a state flow. configure must be called first: it applies fetch settings and XML
 * defaults, then starts fetchAndActivate. The listeners on that fetch set the flow to Success with
 * parsed entries or to Error. The flow starts as Initial and stays so until the fetch finishes.
 */
package net.jalmelin.kitupapp.datasource.network.remoteConfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import timber.log.Timber
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RemoteConfigManager @Inject constructor(
    private val appLanguageUseCase: GetApplicationLanguageUseCase
){

    /**
     * A getter, so every use reads the default Firebase instance instead of holding a reference.
     */
    private val remoteConfig: FirebaseRemoteConfig get() = Firebase.remoteConfig
    private val onboardConfigParser: OnboardingConfigParser = OnboardingConfigParser()
    private val _configs: MutableStateFlow<State<List<OnboardConfig>>> =
        MutableStateFlow(State.Initial)
    val configs: StateFlow<State<List<OnboardConfig>>> = _configs

    fun configure() {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // One hour, i.e. 3600 seconds, between real fetches; the timeout below is 5
                // seconds.
                minimumFetchIntervalInSeconds = 1.toDuration(DurationUnit.HOURS).inWholeSeconds
                fetchTimeoutInSeconds = 5.toDuration(DurationUnit.SECONDS).inWholeSeconds
            }
        )
        // Defaults from this XML resource are what getOnboardingConfigs reads when no fetched
        // value is active.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        subscribe()
    }

    private fun subscribe() {
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag(TAG).d("Remote config fetch Task successful")
                    getAndEmitOnboardingConfigs()
                } else {
                    Timber.tag(TAG).e("Remote config fetch Task failed")
                    emitError("Remote config fetch Task failed")
                }
            }
            .addOnCanceledListener{
                Timber.tag(TAG).d("Remote config fetch canceled")
                emitError("Remote config fetch canceled")
            }
            .addOnFailureListener { exception ->
                Timber.tag(TAG).e(exception, "Remote config fetch failed")
                emitError("Remote config fetch failed")
            }
    }

    /**
     * Overwrites any previous state, including an earlier Success.
     */
    private fun emitError(error: String) {
        _configs.value = State.Error(error)
    }

    private fun getAndEmitOnboardingConfigs() {
        val config = getOnboardingConfigs()
        _configs.value = State.Success(config)
    }

    /**
     * Reads the currently active "onboarding" string, fetched or default, and parses it for the
     * current language code; it can be called directly without touching the flow.
     */
    fun getOnboardingConfigs(): List<OnboardConfig> {
        val configValue = remoteConfig["onboarding"]
        val jsonString = configValue.asString()
        return onboardConfigParser.parse(jsonString, appLanguageUseCase.getCurrentLanguage().languageCode)
    }

    companion object {
        private const val TAG = "RemoteConfigManager"
    }
}
