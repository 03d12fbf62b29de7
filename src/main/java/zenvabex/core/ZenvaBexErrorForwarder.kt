package zenvabex.core

/**
 * Emits the fixed event code, then forwards the error text to ZenvaBex's error callback.
 */
internal object ZenvaBexErrorForwarder : Function1<String, Unit> {
    override fun invoke(it: String) {
        ZenvaBex.zenvaBexEventListener("10201")
        ZenvaBex.onZenvaBexErrorFunc(it)
    }
}
