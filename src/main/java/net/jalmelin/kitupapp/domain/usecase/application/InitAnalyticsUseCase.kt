/*
 * Starts analytics for the app by first registering a conversion listener on the event sender,
 * then initializing the sender with the current user's id when one is available. Each conversion
 * payload is forwarded to Adapty as AppsFlyer attribution, tagged with the device's AppsFlyer UID.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase

class InitAnalyticsUseCase @Inject constructor(
    private val analyticEventSender: AnalyticEventSender,
    @ApplicationContext private val applicationContext: Context,
    private val getUserInfoUseCase: GetUserInfoUseCase
) {
    suspend operator fun invoke() {
        // The listener is registered before init, so it is already attached when the sender
        // starts.
        registerConversionListener()

        // A failed profile lookup yields null through getOrNull, so init falls back to the
        // overload without a user id.
        val userId = getUserInfoUseCase().getOrNull()?.id
        if (userId != null) {
            analyticEventSender.init(applicationContext, userId)
        } else {
            analyticEventSender.init(applicationContext)
        }
    }

    private fun registerConversionListener() {
        analyticEventSender.registerConversionListener { conversionData ->
            val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
            // Attribution errors are only recorded to Crashlytics and never rethrown.
            Adapty.updateAttribution(
                conversionData,
                AdaptyAttributionSource.APPSFLYER,
                appsFlyerUID
            ) { error ->
                if (error != null) {
                    // Записываем ошибку (non-fatal)
                    Firebase.crashlytics.recordException(error)
                }
            }
        }
    }
}
