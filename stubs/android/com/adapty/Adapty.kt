// Stand-in for Adapty (io.adapty:android-sdk, not served here). Adapty is a billing and paywall
// service, which is not rebuilt: this plain stand-in answers "not paid". The profile has no active
// subscription, and no call of the app can change that; a purchase fails; a restore finds nothing.
// The paywalls' products and remote config are data held below, so the paywall screens can show
// them. Only a test's own call (setProfileForTest) may set a paid answer. Only the members that the
// app calls.
package com.adapty

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptyRemoteConfig
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ImmutableMap
import com.adapty.utils.ResultCallback

object Adapty {

    private var testProfile: AdaptyProfile? = null

    /** The profile of every customer: no subscription, no access level. */
    private val profile: AdaptyProfile get() = testProfile ?: AdaptyProfile()

    /**
     * FOR TESTS ONLY. The profile that getProfile and restorePurchases answer until it is set back
     * to null. The app never calls it, so outside a test the answer stays "not paid".
     */
    @VisibleForTesting
    fun setProfileForTest(profile: AdaptyProfile?) {
        testProfile = profile
    }

    /** There is no service to connect to; the calls below answer from this stand-in. */
    @Suppress("UNUSED_PARAMETER")
    fun activate(context: Context, config: AdaptyConfig) = Unit

    @Suppress("UNUSED_PARAMETER")
    fun setLogLevel(logLevel: AdaptyLogLevel) = Unit

    /** Every customer has the same unpaid profile, so identifying one changes no answer. */
    @Suppress("UNUSED_PARAMETER")
    fun identify(customerUserId: String, callback: ErrorCallback) = callback.onResult(null)

    fun logout(callback: ErrorCallback) = callback.onResult(null)

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = callback.onResult(AdaptyResult.Success(profile))

    /** No store purchase exists to restore, so the profile stays as it is. */
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = callback.onResult(AdaptyResult.Success(profile))

    /** Billing is not available here: every purchase fails, and the console says which product was asked for. */
    @Suppress("UNUSED_PARAMETER")
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchasedInfo>) {
        val message = "Billing is unavailable: ${product.vendorProductId} was not purchased"
        println("Adapty: $message")
        callback.onResult(AdaptyResult.Error(AdaptyError(message)))
    }

    /** The attribution last handed on, with its source and the network's user id. */
    var attribution: Triple<Any, AdaptyAttributionSource, String?>? = null
        private set

    fun updateAttribution(attribution: Any, source: AdaptyAttributionSource, networkUserId: String?, callback: ErrorCallback) {
        this.attribution = Triple(attribution, source, networkUserId)
        callback.onResult(null)
    }

    /** The paywall of a placement, whatever the locale; a placement that has none is an error. */
    @Suppress("UNUSED_PARAMETER")
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val paywall = paywallOf(placementId)
        callback.onResult(
            if (paywall != null) AdaptyResult.Success(paywall)
            else AdaptyResult.Error(AdaptyError("No paywall for placement $placementId"))
        )
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        callback.onResult(AdaptyResult.Success(paywall.products))

    // The paywalls. Each placement of the app has one; a placement with a contra offer names it in
    // its remote config, and a contra paywall sets a discounted product beside the usual one.
    private fun product(id: String, title: String, description: String, price: String) =
        AdaptyPaywallProduct(id, title, description, AdaptyPaywallProduct.Price(price))

    private val monthly = product("kitup_premium_monthly", "Premium, monthly", "Every summary, billed monthly", "$4.99")
    private val yearly = product("kitup_premium_yearly", "Premium, yearly", "Every summary, billed yearly", "$39.99")
    private val yearlyOffer = product("kitup_premium_yearly_offer", "Premium, yearly offer", "Every summary, first year at half price", "$19.99")

    private val placements = listOf(
        "LaunchApp", "MainPageBook", "AfterQuiz", "SpecialOfferButon", "SettingsPage",
        "BookDetail", "LibraryBook", "Paywall1", "Paywall1AllProduct",
    )
    private val contraPlacements = listOf("LaunchAppContra", "BookDetailContra", "MainPageBookContra", "AfterQuizContra")

    private fun paywallOf(placementId: String): AdaptyPaywall? = when (placementId) {
        in placements -> paywall(
            placementId, listOf(monthly, yearly),
            mapOf(
                "title" to "Read every book in minutes",
                "description" to "Unlock all summaries, audio and reading.",
                "btnText" to "Continue",
                "items" to listOf("All book summaries", "Listen and read offline", "New books every week"),
            ) + listOfNotNull("${placementId}Contra".takeIf { it in contraPlacements }).map { "contraOfferKey" to it },
        )
        in contraPlacements -> paywall(
            placementId, listOf(yearly, yearlyOffer),
            mapOf(
                "title" to "A one-time offer: Premium at half price",
                "description" to "Your first year of Premium at half price.",
                "btnText" to "Get the offer",
                "extraInformationText" to "Renews at the usual yearly price. Cancel anytime.",
            ),
        )
        else -> null
    }

    private fun paywall(placementId: String, products: List<AdaptyPaywallProduct>, config: Map<String, Any>) =
        AdaptyPaywall(placementId, AdaptyRemoteConfig(ImmutableMap(config)), hasViewConfiguration = false, products = products)
}
