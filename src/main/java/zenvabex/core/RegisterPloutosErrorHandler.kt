package zenvabex.core

/**
 * Passes registration errors to ZenvaBex's error callback.
 */
internal object RegisterPloutosErrorHandler : Function1<String, Unit> {
    override fun invoke(error: String) {
        ZenvaBex.onZenvaBexErrorFunc(error)
    }
}
