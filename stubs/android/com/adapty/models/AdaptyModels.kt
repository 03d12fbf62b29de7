// Stand-in for Adapty's models (io.adapty:android-sdk, not served here): a billing service is not
// rebuilt. Only the members that the app calls.
package com.adapty.models

import com.adapty.utils.ImmutableMap

class AdaptyConfig private constructor(val apiKey: String, val observerMode: Boolean, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var observerMode = false
        private var customerUserId: String? = null

        fun withObserverMode(observerMode: Boolean) = apply { this.observerMode = observerMode }
        fun withCustomerUserId(customerUserId: String?) = apply { this.customerUserId = customerUserId }
        fun build() = AdaptyConfig(apiKey, observerMode, customerUserId)
    }
}

/** A customer's purchases: each subscription with whether it is active, and each access level's expiry. */
class AdaptyProfile(
    val subscriptions: Map<String, Subscription> = emptyMap(),
    val accessLevels: Map<String, AccessLevel> = emptyMap(),
) {
    class Subscription(val isActive: Boolean)

    /** [expiresAt] is an ISO-8601 date, or null when the level does not expire. */
    class AccessLevel(val expiresAt: String?)
}

class AdaptyPurchasedInfo(val profile: AdaptyProfile)

/** A paywall of a placement, with its remote config; [hasViewConfiguration] says whether AdaptyUI can draw it. */
class AdaptyPaywall(
    val placementId: String,
    val remoteConfig: AdaptyRemoteConfig?,
    val hasViewConfiguration: Boolean,
    internal val products: List<AdaptyPaywallProduct>,
)

class AdaptyRemoteConfig(val dataMap: ImmutableMap<String, Any>)

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val price: Price,
) {
    class Price(val localizedString: String)
}

/** How a purchase replaces a running subscription; the app never supplies one. */
class AdaptySubscriptionUpdateParameters

enum class AdaptyAttributionSource { APPSFLYER }
