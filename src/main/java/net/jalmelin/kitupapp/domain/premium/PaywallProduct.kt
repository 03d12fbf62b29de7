/*
 * Holds the display strings for one product, together with the Adapty product object itself.
 */
package net.jalmelin.kitupapp.domain.premium

import com.adapty.models.AdaptyPaywallProduct

data class PaywallProduct(
    val id: String,
    val title: String,
    val description: String,
    val price:String,
    val actualProduct: AdaptyPaywallProduct
)
