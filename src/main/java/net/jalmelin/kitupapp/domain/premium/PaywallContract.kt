/*
 * Starts PaywallActivity with an action key and a paywall config as extras, then reads a
 * PaywallResult back from the returned intent, which may be null.
 */
package net.jalmelin.kitupapp.domain.premium

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.jalmelin.kitupapp.ui.paywall.PaywallActivity
import net.jalmelin.kitupapp.utils.BundleCompat.getSerializableCompat

class PaywallContract : ActivityResultContract<PaywallArgs, PaywallResult?>() {

    override fun createIntent(context: Context, input: PaywallArgs) =
        Intent(context, PaywallActivity::class.java).apply {
            val key = input.actionKey
            val config = input.paywallConfig
            // These extra keys are opaque strings. The activity must read and write exactly the
            // same ones, so changing either side breaks the handoff.
            putExtra("l4d4tqKR75ljeoR", key)
            putExtra("yqtJotq1N6bqQXq", config)
        }

    /**
     * resultCode is ignored, so only the PaywallResult extra decides the outcome.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PaywallResult? {
        val extras = intent?.extras.getSerializableCompat<PaywallResult>("yYuRPKYtUiS0Uqx")
        return extras
    }
}
