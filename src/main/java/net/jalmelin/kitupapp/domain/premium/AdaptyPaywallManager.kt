/*
 * Shows Adapty paywalls over an activity and reports their events to a PaywallListener. show
 * fetches the paywall for a locale-adjusted key, then its products and view configuration, and
 * adds the rendered view on top of the activity's content root. The manager is also that view's UI
 * event listener, so purchase, restore and error callbacks pass through to the PaywallListener.
 * The last action key and a weak reference to the launching activity are set by show and read on
 * close, so a close can chain into the key's contra paywall before that state is cleared.
 * getPaywallModel is a separate suspending path that returns products and config without showing
 * any UI.
 */
package net.jalmelin.kitupapp.domain.premium

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.extentions.tryLaunchingUrl
import net.jalmelin.kitupapp.extentions.cast
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import net.jalmelin.kitupapp.extentions.toBrowsableURI
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.utils.getCurrentLocale

class AdaptyPaywallManager : PaywallManager, AdaptyUiEventListener {

    /**
     * Held weakly so a finished activity is not kept alive; get() may then return null, and close
     * handling can only clear state.
     */
    private var latestLaunchActivity: WeakReference<Activity>? = null
    /**
     * Set by show and overwritten in onPaywallSuccess with the config-updated key, so close
     * handling reads the contra of the paywall actually shown.
     */
    private var latestPaywallAction: ActionKey? = null
    /**
     * Never null: a null listener is replaced by a no-op one, so every callback below calls it
     * without checks.
     */
    private var eventListener: PaywallListener = noOpListener()

    override fun setEventListener(listener: PaywallListener?) {
        eventListener = listener ?: noOpListener()
    }

    override fun show(action: ActionKey, activity: Activity) {
        // Fires before any network call, so the listener hears of the request even when loading
        // later fails.
        eventListener.onPaywallRequested()
        latestPaywallAction = action
        latestLaunchActivity = WeakReference(activity)
        // The result arrives asynchronously; on failure no paywall config exists yet, so only the
        // action is reported.
        Adapty.getPaywall(action.key, adjustedLocale(activity)) {
            it.fold(
                onSuccess = { paywall -> onPaywallSuccess(paywall, action, activity) },
                onFailure = { error -> eventListener.onPaywallOpenError(PaywallArgs.actionOnly(action), error) },
            )
        }
    }

    /**
     * Maps the device language to the locale string sent to Adapty, e.g. "pt" becomes "pt-br" and
     * "in" becomes "id"; any other code passes through unchanged.
     */
    private fun adjustedLocale(context: Context): String = with(getCurrentLocale(context).language) {
        when (this) {
            "pt" -> "pt-br"
            "in" -> "id"
            else -> this
        }
    }

    private fun onPaywallSuccess(paywall: AdaptyPaywall, action: ActionKey, activity: Activity) {
        val config = paywall.paywallConfig()
        // When the remote config names a contraOfferKey, a custom key built from the action and
        // that key replaces the original action from here on.
        val newActionKey = getConfigUpdatedActionKey(action, config?.contraOfferKey)
        latestPaywallAction = newActionKey
        // If the products fail to load, the error is reported but the paywall still opens, with
        // null products.
        Adapty.getPaywallProducts(paywall) {
            it.fold(
                onSuccess = { products -> openPaywall(paywall, activity, products, newActionKey, config) },
                onFailure = { error ->
                    eventListener.onPaywallOpenError(PaywallArgs.actionOnly(action), error)
                    openPaywall(paywall, activity, null, newActionKey, config)
                },
            )
        }
    }

    /**
     * A null, empty or blank config keeps the original action, so the !! is reached only after the
     * non-blank check.
     */
    private fun getConfigUpdatedActionKey(action: ActionKey, config: String?): ActionKey =
        if (config.isNotNullOrEmptyOrBlank()) ActionKey.Custom.from(action, config!!) else action

    private fun openPaywall(
        paywall: AdaptyPaywall,
        activity: Activity,
        products: List<AdaptyPaywallProduct>?,
        action: ActionKey,
        paywallConfig: PaywallConfig? = paywall.paywallConfig(),
    ) {
        // A paywall without a view configuration cannot be rendered here, so it is reported as an
        // open error with a synthetic Throwable.
        if (paywall.hasViewConfiguration) AdaptyUI.getViewConfiguration(paywall) {
            it.fold(
                onSuccess = { viewConfiguration ->
                    openDynamicPaywall(activity, products, viewConfiguration)
                },
                onFailure = { error ->
                    eventListener.onPaywallOpenError(PaywallArgs(paywallConfig, action), error)
                },
            )
        } else {
            eventListener.onPaywallOpenError(PaywallArgs(paywallConfig, action), Throwable("No view configuration"))
        }
    }

    private fun openDynamicPaywall(
        activity: Activity,
        products: List<AdaptyPaywallProduct>?,
        viewConfiguration: AdaptyUI.ViewConfiguration,
    ) {
        // onPaywallOpened fires before the view is attached, so it is still sent when no content
        // view is found below.
        eventListener.onPaywallOpened()
        getPaywallView(
            activity = activity,
            products = products,
            viewConfiguration = viewConfiguration,
        ).apply {
            // The view is added to the android.R.id.content container at that container's current
            // width and height; if the container is missing, nothing is added.
            getContentViewOf(activity)
                ?.run { cast<ViewGroup>() }
                ?.run { addView(this@apply, this.width, this.height) }
        }
    }

    /**
     * Registers this manager as the view's listener, which routes the view's events to the
     * overrides below; the first inset is 0 and the second is the bottom system-bar inset.
     */
    private fun getPaywallView(
        activity: Activity,
        products: List<AdaptyPaywallProduct>?,
        viewConfiguration: AdaptyUI.ViewConfiguration,
    ) = AdaptyUI.getPaywallView(
        context = activity,
        viewConfig = viewConfiguration,
        products = products,
        insets = AdaptyPaywallInsets.of(0, getBottomInset(activity)),
        listener = this,
    ).apply {
        setBackgroundColor(activity.themeColor(R.attr.backgroundColor))
    }

    /**
     * Root insets can be null, for example before the decor view is attached, and then
     * DEFAULT_BOTTOM_INSET is used.
     */
    private fun getBottomInset(activity: Activity): Int = ViewCompat
        .getRootWindowInsets(activity.window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
        ?.bottom
        ?: DEFAULT_BOTTOM_INSET

    /**
     * Close may chain into a contra paywall, OpenUrl is launched through the view's context, and
     * Custom actions are ignored.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, view: AdaptyPaywallView) = with(view.context) {
        when (action) {
            AdaptyUI.Action.Close -> onActionClose()
            is AdaptyUI.Action.OpenUrl -> tryLaunchingUrl(action.url.toBrowsableURI())
            is AdaptyUI.Action.Custom -> Unit
        }
    }

    private fun onActionClose() {
        val contraAction = latestPaywallAction?.contra
        val activity = latestLaunchActivity?.get()
        // A contra paywall needs both a contra key and a live activity; otherwise the view is
        // removed where possible and the stored state is cleared.
        if (contraAction != null && activity != null) {
            showContraPaywall(activity, contraAction)
        } else {
            closePaywall(activity)
        }
    }

    /**
     * The current view is removed first so paywalls do not stack; show then overwrites both state
     * fields for the new key.
     */
    private fun showContraPaywall(activity: Activity, contraKey: ActionKey) {
        removePaywallView(activity)
        show(contraKey, activity)
    }

    private fun removePaywallView(hostActivity: Activity) {
        val rootView = getContentViewOf(hostActivity)?.cast<ViewGroup>()
        // Removes every AdaptyPaywallView child of the content root, not only the one this manager
        // added.
        rootView?.children.orEmpty().filterIsInstance<AdaptyPaywallView>().forEach {
            rootView?.removeView(it)
        }
    }

    /**
     * The state is cleared even when the activity is already gone and no view could be removed.
     */
    private fun closePaywall(activity: Activity?) {
        if (activity != null) removePaywallView(activity)
        latestPaywallAction = null
        latestLaunchActivity = null
    }

    private fun getContentViewOf(hostActivity: Activity): View? = hostActivity.findViewById(android.R.id.content)

    /**
     * Unlike onActionClose, this removes no view and leaves the state unchanged unless a contra
     * paywall is shown.
     */
    override fun onUserCloseStaticPaywall() {
        val contraAction = latestPaywallAction?.contra
        val activity = latestLaunchActivity?.get()
        if (contraAction != null && activity != null) show(contraAction, activity)
    }

    /**
     * Returns false after handing the error to the listener.
     */
    override fun onLoadingProductsFailure(error: AdaptyError, view: AdaptyPaywallView): Boolean {
        eventListener.onError(error)
        return false
    }

    override fun onProductSelected(product: AdaptyPaywallProduct, view: AdaptyPaywallView) {
        eventListener.onProductSelected()
    }

    override fun onPurchaseCanceled(product: AdaptyPaywallProduct, view: AdaptyPaywallView) {
        eventListener.onPurchaseCancelled()
    }

    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, view: AdaptyPaywallView) {
        eventListener.onPurchaseFailed()
    }

    override fun onPurchaseStarted(product: AdaptyPaywallProduct, view: AdaptyPaywallView) {
        eventListener.onPurchaseStarted()
    }

    override fun onPurchaseSuccess(
        purchasedInfo: AdaptyPurchasedInfo?,
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView,
    ) {
        // The paywall is closed before the listener is told of the purchase; if the activity is
        // gone, the stored key and reference remain set.
        latestLaunchActivity?.get()?.let { closePaywall(it) }
        eventListener.onPurchaseSuccess()
    }

    /**
     * Passed on as onResponseFailure without the error itself.
     */
    override fun onRenderingError(error: AdaptyError, view: AdaptyPaywallView) {
        eventListener.onResponseFailure()
    }

    override fun onRestoreFailure(error: AdaptyError, view: AdaptyPaywallView) {
        eventListener.onRestoreFailed()
    }

    override fun onRestoreStarted(view: AdaptyPaywallView) = Unit

    override fun onRestoreSuccess(profile: AdaptyProfile, view: AdaptyPaywallView) {
        eventListener.onRestoreSuccess()
    }

    /**
     * Returns null, so no subscription update parameters are supplied for any product.
     */
    override fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView,
    ): AdaptySubscriptionUpdateParameters? = null

    /**
     * Joins both Adapty callbacks into one suspension that resumes exactly once on each path; a
     * failure at either step yields null instead of throwing, and a null context sends a null
     * locale.
     */
    override suspend fun getPaywallModel(action: ActionKey, context: Context?): PaywallModel? =
        suspendCoroutine { continuation ->
            Adapty.getPaywall(action.key, context?.let { adjustedLocale(it) }) { paywallResult ->
                paywallResult.fold(
                    onSuccess = { paywall ->
                        Adapty.getPaywallProducts(paywall) { productsResult ->
                            productsResult.fold(
                                onSuccess = { products ->
                                    continuation.resume(
                                        PaywallModel(
                                            products = products.map { it.toModel() },
                                            config = paywall.paywallConfig(),
                                        )
                                    )
                                },
                                onFailure = { continuation.resume(null) },
                            )
                        }
                    },
                    onFailure = { continuation.resume(null) }
                )
            }
        }

    /**
     * Keeps the original Adapty product in actualProduct next to the display fields.
     */
    internal fun AdaptyPaywallProduct.toModel() = PaywallProduct(
        id = vendorProductId,
        title = localizedTitle,
        description = localizedDescription,
        price = price.localizedString,
        actualProduct = this,
    )

    companion object {

        private const val DEFAULT_BOTTOM_INSET = 0

        // Overrides only onPaywallOpenError; every other PaywallListener callback uses the
        // interface's own body.
        private fun noOpListener(): PaywallListener = object : PaywallListener {
            override fun onPaywallOpenError(paywallArgs: PaywallArgs, error: Throwable) = Unit
        }
    }
}
