package manager.attributionagent

import android.content.Context
import android.util.Log
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun initReferralsWithTimeout(applicationContext: Context) {
    delay(1000)

    coroutineScope {
        // This executor is never shut down here, so each call leaves one thread.
        val startCoroutineExecutor = Executors.newSingleThreadExecutor()
        val jobAdIdAsync =
            async(startCoroutineExecutor.asCoroutineDispatcher()) { AttributionAgent.evaluateGPSAdIdAsync(applicationContext) }

        // Throws TimeoutCancellationException if no attribution arrives in time, which cancels the
        // scope and the ad id job, so sendEventTimeOut is skipped.
        withTimeout(AttributionAgent.eventTimeout) {
            while (AttributionAgent.adjustAttribution == null) {
                Log.d("ATTR", "attr waiting")
                delay(200)
            }

            Log.d("ATTR", "attr fetched")
        }
        // Awaited only after attribution is present.
        val adId = jobAdIdAsync.await()
        AttributionAgent.sendEventTimeOut(adId)
    }
}
