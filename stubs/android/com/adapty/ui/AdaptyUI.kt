// Stand-in for AdaptyUI (io.adapty:android-ui, not served here). It draws paywalls that are designed
// on the Adapty service; that renderer is not rebuilt. The stand-in's paywalls carry no view
// configuration, so the app shows its own paywall screens instead. Only the members that the app calls.
package com.adapty.ui

import android.content.Context
import android.widget.FrameLayout
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {

    /** A paywall's design, as the service sends it. */
    class ViewConfiguration internal constructor()

    /** What the user did on a paywall view. */
    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom : Action()
    }

    /** No paywall here has a design, so there is none to get. */
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<ViewConfiguration>) =
        callback.onResult(AdaptyResult.Error(AdaptyError("Paywall ${paywall.placementId} has no view configuration")))

    /** An empty view in place of a designed paywall. */
    @Suppress("UNUSED_PARAMETER")
    fun getPaywallView(
        context: Context,
        viewConfig: ViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        insets: AdaptyPaywallInsets,
        listener: AdaptyUiEventListener,
    ): AdaptyPaywallView = AdaptyPaywallView(context)
}

class AdaptyPaywallView(context: Context) : FrameLayout(context)

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        fun of(top: Int, bottom: Int) = AdaptyPaywallInsets(top, bottom)
    }
}
