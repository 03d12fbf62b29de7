/*
 * Gathers AppsFlyer conversion data, then passes it with Adjust settings to
 * AttributionAgent.initReferralsWith and closes the activity. The first onCreate reads intent
 * extras into companion-object state, starts an async job that suspends on the AppsFlyer
 * callbacks, marks recreated and calls recreate(). The rebuilt instance takes the other branch: it
 * awaits that shared job, stores the JSON on success, initialises referrals and finishes. The
 * companion object is what carries state across the two instances.
 */
package manager.attributionagent

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import com.google.gson.Gson

import kotlin.coroutines.resume

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import manager.attributionagent.model.AppsFlyerResource
import manager.attributionagent.model.TrackingMediaSource

class AttributionAgentActvity : AppCompatActivity() {
    /**
     * Picks by which strings are non-empty: both non-empty gives BOTH, adjust "" with appsFlyer
     * "x" gives APPS_FLYER, and both null falls back to ADJUST.
     */
    private fun chooseTrackingSource(
        adjustSource: String?,
        appsFlyerSource: String?
    ): TrackingMediaSource {
        return when {
            !adjustSource.isNullOrEmpty()
                    && !appsFlyerSource.isNullOrEmpty() -> TrackingMediaSource.BOTH
            !adjustSource.isNullOrEmpty() -> TrackingMediaSource.ADJUST
            !appsFlyerSource.isNullOrEmpty() -> TrackingMediaSource.APPS_FLYER
            else -> TrackingMediaSource.ADJUST
        }
    }

    /**
     * Turns the listener callbacks into one suspending result: it waits until a failure callback
     * resumes with Failure or conversion data resumes with Success holding the map as JSON.
     */
    suspend fun getFlyerAttribution(): AppsFlyerResource = suspendCancellableCoroutine { cont ->
        val listener = object : AppsFlyerConversionListener {
            // App-open attribution is only logged and never resumes, so waiting continues.
            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                data?.map { attribute -> Log.d("APPS_FLYER", "onAppOpen_attribute: ${attribute.key} = ${attribute.value}") }
            }

            override fun onAttributionFailure(error: String?) {
                // Each failure path resumes only while the continuation is still active, so a
                // second callback after a resume is ignored.
                if (cont.isActive) cont.resume(AppsFlyerResource.Failure(error))

            }

            override fun onConversionDataFail(error: String?) {
                if (cont.isActive) cont.resume(AppsFlyerResource.Failure(error))
            }

            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                // The resume sits inside the loop, so the first entry resumes with JSON of the
                // whole map and later entries are only logged; a null map resumes nothing.
                data?.map { conversion ->
                    Log.i(
                        "APPS_FLYER",
                        "conversion_attribute:  ${conversion.key} = ${conversion.value}"
                    )
                    // The continuation may only be resumed once
                    if (cont.isActive) cont.resume(AppsFlyerResource.Success(Gson().toJson(data)))
                }
            }
        }
        // A missing token resumes at once with Failure and skips init, so the awaiting job still
        // completes.
        val token = appsFlyerToken
        if (token.isNullOrEmpty()) {
            cont.resume(AppsFlyerResource.Failure("AppsFlyerToken Token invalid Null or Empty"))
            return@suspendCancellableCoroutine
        } else {
            AppsFlyerLib.getInstance().init(token, listener, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs on both passes, before and after recreate.
        AppsFlyerLib.getInstance().startTracking(this)

        // Re-read on each pass; recreate() keeps the same intent.
        adjustToken = intent.getStringExtra("adjustToken")
        appsFlyerToken = intent.getStringExtra("appsFlyerToken")

        if (!recreated) {

            // Defaults to 10000 when the extra is absent.
            timeout = intent.getLongExtra("timeout", 10000L)
            isProd = intent.getBooleanExtra("isProd", false)
            /**
             * AppsFlyer Init
             */

            jobby = GlobalScope.async {
                getFlyerAttribution()
            }
            // jobby lives in the companion, so the next instance can await it; GlobalScope keeps
            // it running past this instance.
            recreated = true
            // Rebuilds the activity, so onCreate runs again with recreated true.
            recreate()
        } else {
            GlobalScope.launch {
                // Failure or null leaves appsFlyerAttribution at its previous value.
                when (val flyer = jobby?.await()) {

                    is AppsFlyerResource.Success -> {
                        appsFlyerAttribution = flyer.appsFlyerAttribution
                    }
                }
                // timeout and isProd come from the first pass; 10000L and false cover nulls.
                AttributionAgent.initReferralsWith(
                    application = application,
                    adjustToken = adjustToken,
                    timeOut = timeout ?: 10000L,
                    isProd = isProd == true,
                    appsFlyerAttribution = appsFlyerAttribution
                )
                this@AttributionAgentActvity.finish()
            }
        }
    }

    companion object {
        /**
         * Companion fields outlive each instance, which the two-pass flow depends on.
         */
        var jobby: Deferred<AppsFlyerResource>? = null
        private var adjustToken: String? = null
        private var appsFlyerToken: String? = null
        private var timeout: Long? = null
        private var isProd: Boolean? = null
        private var appsFlyerAttribution: String = ""
        private var isFlyerInfoCame = false
        private var recreated = false
    }
}
