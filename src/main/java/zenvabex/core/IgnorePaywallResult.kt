package zenvabex.core

/**
 * Accepts a paywall result and discards it.
 */
internal object IgnorePaywallResult : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
