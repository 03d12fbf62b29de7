/*
 * Pairs a paywall's purchasable products with its optional parsed config.
 */
package net.jalmelin.kitupapp.domain.premium

data class PaywallModel(
    val products: List<PaywallProduct>,
    val config: PaywallConfig?
)
