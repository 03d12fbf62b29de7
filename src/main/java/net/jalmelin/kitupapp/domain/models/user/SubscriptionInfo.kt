/*
 * Holds whether a user has an active subscription, an optional expiry date as text, and the
 * platform it was bought through.
 */
package net.jalmelin.kitupapp.domain.models.user

data class SubscriptionInfo(
    val hasActiveSub: Boolean,
    val expireDate: String? = null,
    val purchasePlatform: SubscriptionPlatform?
) {
    companion object {
        fun noSub(): SubscriptionInfo {
            return SubscriptionInfo(
                hasActiveSub = false,
                expireDate = null,
                purchasePlatform = null
            )
        }
    }
}
