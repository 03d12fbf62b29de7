/*
 * Forwards each sender call to the tools from AnalyticTools.all(). logEvent first filters them
 * with canSend, then gives each matching tool the shared FirebaseAnalytics instance and a weak
 * reference to the application context through send's configuration block. Exceptions skip the
 * tools and go straight to Crashlytics, and conversion listeners go only to Appsflyer.
 */
package net.jalmelin.kitupapp.domain.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.jalmelin.kitupapp.domain.analytics.tools.AnalyticTools
import net.jalmelin.kitupapp.domain.analytics.tools.Appsflyer
import timber.log.Timber
import java.lang.ref.WeakReference

class AnalyticEventSenderImpl(
    private val applicationContext: Context
) : AnalyticEventSender {

    /**
     * Both instances are obtained when the sender is constructed and are reused for every call.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()


    override fun init(context: Context) {
        AnalyticTools.all().forEach { it.init(context) }
    }

    override fun init(context: Context, userId: String) {
        AnalyticTools.all().forEach { it.init(context, userId) }
    }

    /**
     * An event goes only to the tools whose canSend accepts it; if none accept it, nothing is
     * sent.
     */
    override fun logEvent(event: AnalyticEvent) {
        AnalyticTools.all()
            .filter { it.canSend(event) }
            .forEach { tools ->
                Timber.tag("AnalyticEventSender").d("logEvent: sending $event to $tools")
                tools.send(event) {
                    firebaseAnalytics = this@AnalyticEventSenderImpl.firebaseAnalytics
                    // The weak reference lets a tool reach the context without keeping it strongly
                    // reachable.
                    appContext = WeakReference(this@AnalyticEventSenderImpl.applicationContext)
                }
            }
    }

    override fun recordException(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    override fun identifyUser(userId: String) {
        AnalyticTools.all().forEach { it.onIdentifyUser(userId) }
    }

    private fun applyOnAllTools(block: (AnalyticTools) -> Unit) {
        AnalyticTools.all().forEach(block)
    }

    /**
     * Only Appsflyer receives the listener, which is passed a map of conversion data.
     */
    override fun registerConversionListener(listener: (data: Map<String, Any>) -> Unit) {
        Appsflyer.registerConversionListener(listener)
    }
}
