package zenvabex.core

/**
 * Accepts an event string and discards it.
 */
internal object IgnoreEventListener : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
