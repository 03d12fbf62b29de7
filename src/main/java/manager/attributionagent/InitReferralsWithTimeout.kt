package manager.attributionagent

import android.content.Context
import android.util.Log
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun initReferralsWithTimeout(applicationContext: Context) {
    delay(1000)

    coroutineScope {
        // This executor is never shut down here, so each call leaves one thread.
        val startCoroutineExecutor = Executors.newSingleThreadExecutor()
        val jobAdIdAsync =
            async(startCoroutineExecutor.asCoroutineDispatcher()) { AttributionAgent.evaluateGPSAdIdAsync(applicationContext) }

        // Returns null if no attribution arrives in time; the ad id job keeps running
        // and sendEventTimeOut still runs below.
        withTimeoutOrNull(AttributionAgent.eventTimeout) {
            while (AttributionAgent.adjustAttribution == null) {
                Log.d("ATTR", "attr waiting")
                delay(200)
            }

            Log.d("ATTR", "attr fetched")
        }
        // Awaited after attribution is present or the wait has timed out.
        val adId = jobAdIdAsync.await()
        AttributionAgent.sendEventTimeOut(adId)
    }
}
