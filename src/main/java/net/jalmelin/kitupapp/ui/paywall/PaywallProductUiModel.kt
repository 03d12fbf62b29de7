/*
 * Pairs a paywall product with its display state. The secondary constructor gives an unselected
 * entry that is not marked as best offer.
 */
package net.jalmelin.kitupapp.ui.paywall

import net.jalmelin.kitupapp.domain.premium.PaywallProduct

data class PaywallProductUiModel(
    val paywallProduct: PaywallProduct,
    val isSelected: Boolean,
    val isBestOffer: Boolean
) {
    constructor(paywallProduct: PaywallProduct) : this(
        paywallProduct,
        isSelected = false,
        isBestOffer = false
    )
}
