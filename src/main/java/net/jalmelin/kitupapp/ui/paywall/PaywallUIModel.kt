/*
 * Bundles the paywall's copy lines, product rows and optional config for display.
 */
package net.jalmelin.kitupapp.ui.paywall

import net.jalmelin.kitupapp.domain.premium.PaywallConfig

data class PaywallUIModel(
    val copyTexts: List<String>,
    val products: List<PaywallProductUiModel>,
    val config: PaywallConfig?
)
