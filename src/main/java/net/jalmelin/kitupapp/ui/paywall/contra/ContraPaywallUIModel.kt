/*
 * Pairs a normal and a discounted paywall product with an optional paywall configuration that
 * defaults to null.
 */
package net.jalmelin.kitupapp.ui.paywall.contra

import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.ui.paywall.PaywallProductUiModel

/**
 * Equality and copy() cover all three properties, including the configuration.
 */
data class ContraPaywallUIModel(
    val normalProduct: PaywallProductUiModel,
    val discountedProduct: PaywallProductUiModel,
    val paywallConfig: PaywallConfig? = null
)
