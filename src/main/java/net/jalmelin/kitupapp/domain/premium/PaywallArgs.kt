/*
 * Bundles an action key with an optional paywall config.
 */
package net.jalmelin.kitupapp.domain.premium

data class PaywallArgs(
    val paywallConfig: PaywallConfig?,
    val actionKey: ActionKey
) {
    companion object {
        /**
         * Builds args that carry only the action, with a null config.
         */
        fun actionOnly(action: ActionKey): PaywallArgs {
            return PaywallArgs(null, action)
        }

    }
}
