/*
 * Wraps the Adapty SDK in one lazily created shared instance so the app can activate it, identify
 * or log out a user, and read, restore or buy subscriptions. tryConfigure must succeed first:
 * identifyUser, getCustomerInfoOrNull, restore and subscribe check the shared isConfigured flag
 * and, while it is false, call back at once, return null or return a failure without touching the
 * SDK. The suspend methods turn Adapty callbacks into coroutine results with suspendCoroutine.
 * Each returned profile is mapped to SubscriptionInfo by toSubscriptionInfo, and SDK errors go to
 * onAdaptyError.
 */
package net.jalmelin.kitupapp.domain.premium

import android.app.Activity
import android.content.Context
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import net.jalmelin.kitupapp.extentions.from
import net.jalmelin.kitupapp.utils.toDate
import net.jalmelin.kitupapp.utils.toIso8601
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchasesWrapper private constructor() {

    private val log get() = Timber.tag(TAG)

    /**
     * Set only after activate returns without throwing, and never cleared, so logout leaves it
     * true.
     */
    private var isConfigured: Boolean = false

    private fun configure(context: Context, userId: String?) {
        log.d("configure: userId = $userId")
        setLogLevelByBuildType()

        val adaptyAppToken = context.getString(R.string.adapty_app_token)
        val config = AdaptyConfig
            .Builder(adaptyAppToken)
            .withObserverMode(false)
            .withCustomerUserId(userId)
            .build()

        com.adapty.Adapty.activate(context, config)
        isConfigured = true
    }

    /**
     * The first successful call fixes the customer user id, and later calls return early even with
     * a different userId, so switching users goes through identifyUser. Any exception is swallowed
     * and leaves the flag false, so a later call retries activation.
     */
    fun tryConfigure(context: Context, userId: String?) {
        if (isConfigured) {
            return
        }

        try {
            configure(context, userId)
        } catch (_: Throwable) {
        }
    }

    private fun setLogLevelByBuildType() {
        Adapty.setLogLevel(AdaptyLogLevel.NONE)
    }

    fun logout() {
        log.d("logout")
        // Unlike the other SDK calls, this runs without checking isConfigured. A failure is only
        // logged.
        Adapty.logout(::onAdaptyError)
    }

    fun identifyUser(userId: String, onCompleted: () -> Unit) {
        log.d("identifyNewUser: userId = $userId")

        if (!isConfigured) {
            log.e("identifyNewUser: Adapty is not configured")
            onCompleted()
            return
        }

        // Completes regardless of whether identification failed
        Adapty.identify(userId) {
            onCompleted()
        }
    }

    suspend fun getCustomerInfoOrNull(): SubscriptionInfo? {
        log.d("getCustomerInfoOrNull")

        if (!isConfigured) {
            log.e("getCustomerInfoOrNull: Adapty is not configured")
            return null
        }

        // Each callback branch resumes exactly once. An SDK error also yields null, so callers get
        // the same result as when the SDK is not configured.
        return suspendCoroutine { continuation ->
            Adapty.getProfile(callback = object : ResultCallback<AdaptyProfile> {
                override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                    return when (result) {
                        is AdaptyResult.Success ->
                            continuation.resume(result.value.toSubscriptionInfo())

                        is AdaptyResult.Error -> {
                            onAdaptyError(result.error)
                            continuation.resume(null)
                        }
                    }
                }
            })
        }
    }

    suspend fun restore(): Result<SubscriptionInfo> {
        log.d("restore")

        if (!isConfigured) {
            log.e("restore: Adapty is not configured")
            return Result.failure(Exception("Adapty is not configured"))
        }

        return suspendCoroutine { continuation ->
            Adapty.restorePurchases(object : ResultCallback<AdaptyProfile> {
                override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                    when (result) {
                        is AdaptyResult.Success ->
                            continuation.resume(Result.from(result.value.toSubscriptionInfo()))
                        is AdaptyResult.Error -> {
                            onAdaptyError(result.error)
                            // originalError can be null, so a generic exception keeps the failure
                            // non-null.
                            continuation.resume(Result.failure(result.error.originalError ?: Exception("Unknown error")))
                        }
                    }
                }
            })
        }
    }

    suspend fun subscribe(activity: Activity, product: PaywallProduct): Result<SubscriptionInfo> {
        log.d("subscribe: product = $product")

        if (!isConfigured) {
            log.e("subscribe: Adapty is not configured")
            return Result.failure(Exception("Adapty is not configured"))
        }

        return suspendCoroutine { continuation ->
            Adapty.makePurchase(
                activity = activity,
                product = product.actualProduct,
                callback = object : ResultCallback<AdaptyPurchasedInfo> {
                    override fun onResult(result: AdaptyResult<AdaptyPurchasedInfo>) {
                        // The success value is nullable, so a purchase without a profile hands
                        // null to Result.from.
                        result.fold(
                            onSuccess = { info ->
                                continuation.resume(
                                    Result.from(
                                        info?.profile?.toSubscriptionInfo()
                                    )
                                )
                            },
                            onFailure = { error ->
                                onAdaptyError(error)
                                continuation.resume(Result.failure(error.originalError ?: Exception("Unknown error")))
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Shared sink for logout, profile, restore and purchase errors. It only logs, so callers must
     * handle the failure themselves.
     */
    private fun onAdaptyError(result: AdaptyError?) {
        log.e("onLogoutError: $result")
    }

    /**
     * With no active subscription, this returns noSub. Otherwise expireDate is the latest
     * expiresAt across all access levels. Null or unparseable values are dropped, so for levels
     * expiring on day 10 and day 20 the result is day 20. The platform is always PlayStore.
     */
    private fun AdaptyProfile.toSubscriptionInfo(): SubscriptionInfo {
        val subscriptions = subscriptions.values
        if (subscriptions.none { it.isActive }) {
            return SubscriptionInfo.noSub()
        }

        return SubscriptionInfo(
            hasActiveSub = true,
            expireDate = accessLevels.values.mapNotNull { it.expiresAt }.mapNotNull { it.toDate() }.maxOrNull().toIso8601(),
            purchasePlatform = SubscriptionPlatform.PlayStore
        )
    }

    companion object {
        private const val TAG = "PurchasesWrapper"

        /**
         * SYNCHRONIZED lazy creation plus the private constructor make this the only instance,
         * even when it is first reached from several threads.
         */
        val instance: PurchasesWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PurchasesWrapper()
        }
    }
}
