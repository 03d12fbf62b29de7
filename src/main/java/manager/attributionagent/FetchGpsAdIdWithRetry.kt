package manager.attributionagent

import android.content.Context
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Polls until the ad id is non-null, with no attempt limit; the returned Int is only the log
 * call's result, not a status.
 */
suspend fun fetchGpsAdIdWithRetry(adId: Ref.ObjectRef<String?>, applicationContext: Context): Int {
    do {

        Log.d("ATTR", "try to fetch gps ad id")
        adId.element = AttributionAgent.getGPSAdId(applicationContext)
        // wait a bit if null
        if (adId.element == null) delay(200)
        // keep fetching until the gps ad id is not null
    } while (adId.element == null)
    return Log.d("ATTR", "gps ad id fetched")
}
