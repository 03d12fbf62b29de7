package zenvabex.core

import com.facebook.react.bridge.WritableNativeMap
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.react.ZenvaBexEmitter

/**
 * Reports a failed restore by running ZenvaBex's nothing-to-restore handler, then emitting a
 * RESTORE_FAILED client event if a React context exists.
 */
internal object ZenvaBexRestoreFailed : Function0<Unit> {
    override fun invoke() {
        ZenvaBex.onNothingToRestore()
        // Without a React context the event is dropped, but the handler above still runs.
        ZenvaBexEmitter.reactContext?.let {
            ZenvaBexEmitter.sendEvent(
                it,
                "ClientEvent",
                WritableNativeMap().apply {
                    putInt("type", ZenvaBexEvent.RESTORE_FAILED.value)
                }
            )
        }
    }
}
