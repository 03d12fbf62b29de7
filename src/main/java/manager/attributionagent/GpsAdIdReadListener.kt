/*
 * Bridges Adjust's device-id callback to a coroutine by resuming the waiting continuation with the
 * Google ad id, which may be null.
 */
package manager.attributionagent

import com.adjust.sdk.OnDeviceIdsRead
import kotlinx.coroutines.CancellableContinuation

class GpsAdIdReadListener(private val continuation: CancellableContinuation<String?>): OnDeviceIdsRead {

    override fun onGoogleAdIdRead(adId: String?) {
        continuation.resumeWith(Result.success(adId))
    }
}
