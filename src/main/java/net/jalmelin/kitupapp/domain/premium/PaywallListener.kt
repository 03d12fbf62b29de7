/*
 * Callbacks for purchase, restore and paywall lifecycle events. Every method has an empty default
 * except onPaywallOpenError, so implementers must handle failed opens and can skip the rest.
 */
package net.jalmelin.kitupapp.domain.premium

interface PaywallListener {

    fun onPurchaseSuccess() {}
    fun onPurchaseFailed() {}
    fun onPurchaseCancelled() {}
    fun onPurchaseStarted() {}

    fun onRestoreSuccess() {}
    fun onRestoreFailed() {}

    fun onResponseFailure() {}
    fun onError(error: Throwable) {}

    fun onPaywallRequested() {}
    fun onPaywallOpened() {}
    fun onPaywallOpenError(paywallArgs: PaywallArgs, error: Throwable)
    fun onPaywallClosed() {}
    fun onPaywallNotOpened() {}

    fun onProductSelected() {}
    fun onPurchasingProduct() {}

}
