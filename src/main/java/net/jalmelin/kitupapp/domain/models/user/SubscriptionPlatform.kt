/*
 * Lists the platforms a subscription can be bought through, each with a display label, an optional
 * icon resource and an optional link for managing the subscription.
 */
package net.jalmelin.kitupapp.domain.models.user

import net.jalmelin.kitupapp.R

enum class SubscriptionPlatform(
    val displayName: String,
    val displayIconRes: Int?,
    val redirectUrl: String?,
){
    AppStore(
        displayName = "App Store",
        displayIconRes = R.drawable.ic_app_store,
        redirectUrl = "https://buy.itunes.apple.com/WebObjects/MZFinance.woa/wa/manageSubscriptions"
    ),
    PlayStore(
        displayName = "Play Store",
        displayIconRes = R.drawable.ic_google_play,
        redirectUrl = "https://play.google.com/store/account/subscriptions"
    ),
    Stripe(
        displayName = "Web",
        displayIconRes = R.drawable.ic_jalmelin_logo_brand_color,
        redirectUrl = "https://shop.example/cancel-bot"
    ),
    /**
     * Copies Stripe's values; this works because Stripe is declared, and so constructed, before
     * this entry.
     */
    Adapty(
        displayName = Stripe.displayName,
        displayIconRes = Stripe.displayIconRes,
        redirectUrl = Stripe.redirectUrl
    )
}
