/*
 * Forwards a fixed set of events to the AppsFlyer SDK under its own event names and relays
 * attribution data to registered listeners. Both init overloads start the SDK with the app token
 * from resources and debug logging when isDebug() is true; the second also sets the customer user
 * id, which onIdentifyUser can set later. send() runs the caller's builder on a fresh
 * ToolContainer and logs only through its context, attaching a listener that writes success or
 * failure to Timber. One SDK conversion listener fans successful conversion data out to every
 * registered listener.
 */
package net.jalmelin.kitupapp.domain.analytics.tools

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.ToolContainer
import net.jalmelin.kitupapp.utils.isDebug
import timber.log.Timber

object Appsflyer : AnalyticTools() {
    private const val TAG = "AT-Appsflyer"

    /**
     * Filled by registerConversionListener and never cleared; each entry gets only the successful
     * conversion callbacks that arrive after it registers.
     */
    private val conversionListeners = mutableListOf<ConversionListener>()
    /**
     * Key under which the book name is stored in the params that eventParam returns.
     */
    private const val bookNameKey = "name"

    /**
     * conversionListener is already set here, because the object finishes initializing before any
     * of its methods run.
     */
    override fun init(context: Context) {
        super.init(context)
        AppsFlyerLib.getInstance()
            .init(context.getString(R.string.appflyer_app_token), conversionListener, context)
        AppsFlyerLib.getInstance().setDebugLog(isDebug())
        AppsFlyerLib.getInstance().start(context)
    }

    override fun init(
        context: Context,
        userId: String
    ) {
        super.init(context, userId)
        AppsFlyerLib.getInstance()
            .init(context.getString(R.string.appflyer_app_token), conversionListener, context)
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
        AppsFlyerLib.getInstance().setDebugLog(isDebug())
        AppsFlyerLib.getInstance().start(context)
    }

    override fun send(analyticEvent: AnalyticEvent, builder: ToolContainer.() -> Unit) {
        val toolContainer = ToolContainer()
        builder(toolContainer)
        // If no context was set or it has been garbage collected, the event is dropped without any
        // log; params are copied into a new map.
        toolContainer.appContext?.get()?.let { context ->
            AppsFlyerLib.getInstance().logEvent(
                context, eventName(analyticEvent), analyticEvent.params.mapValues { it.value }, sendListenerForEvent(analyticEvent)
            )
        }
    }

    private fun sendListenerForEvent(analyticEvent: AnalyticEvent) =
        object : AppsFlyerRequestListener {
            override fun onSuccess() =
                Timber.tag(TAG).d("Event sent successfully: ${analyticEvent.defaultName}, ${analyticEvent.params}")

            override fun onError(code: Int, description: String) {
                Timber.tag(TAG).e(
                    "Event sent failed: %s, %s, error code: %d, error description: %s",
                    eventName(analyticEvent),
                    eventParam(analyticEvent),
                    code,
                    description
                )
            }
        }

    /**
     * Each of the seven types that canSend accepts has its own name here; other events fall back
     * to defaultName.
     */
    fun eventName(event: AnalyticEvent): String {
        return when (event) {
            is AnalyticEvent.AudioPlayOpen -> "listenBook"
            is AnalyticEvent.BookRead -> "readBook"
            is AnalyticEvent.BookReadCompleted -> "completedReadingBook"
            is AnalyticEvent.BookListenCompleted -> "completedListenBook"
            is AnalyticEvent.Quiz.Completed -> "completedQuiz"
            is AnalyticEvent.Quiz.Started -> "quizStarted"
            is AnalyticEvent.LoginEvent.SignIn -> "signIn"
            else -> event.defaultName
        }
    }

    /**
     * Three book events get their params reshaped with the book name; all other events return
     * their params unchanged.
     */
    fun eventParam(event: AnalyticEvent): Map<String, Any> {
        return when (event) {
            is AnalyticEvent.BookRead -> getParamsWithBookName(event.params, event.bookName)
            is AnalyticEvent.BookReadCompleted -> getParamsWithBookName(event.params, event.bookName)
            is AnalyticEvent.BookListenCompleted -> getParamsWithBookName(event.params, event.bookName)
            else -> event.params
        }
    }

    // Drops the "Okunan_Kitap" entry and stores the book name under bookNameKey instead.
    private fun getParamsWithBookName(
        times: Map<String, String>,
        bookName: String
    ): Map<String, String> =
        times.filter {
            // For example, {Okunan_Kitap=x, time=5} with book "B" gives {time=5, name=B}; an
            // existing name entry is overwritten.
            it.key != "Okunan_Kitap"
        }.toMutableMap().apply {
            put(bookNameKey, bookName)
        }

    override fun canSend(event: AnalyticEvent) =
        event is AnalyticEvent.AudioPlayOpen ||
            event is AnalyticEvent.BookRead ||
            event is AnalyticEvent.BookReadCompleted ||
            event is AnalyticEvent.BookListenCompleted ||
            event is AnalyticEvent.Quiz.Completed ||
            event is AnalyticEvent.Quiz.Started ||
            event is AnalyticEvent.LoginEvent.SignIn

    override fun onIdentifyUser(userId: String) {
        super.onIdentifyUser(userId)
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    private val conversionListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {
            // Only successful conversion data is forwarded; failures and app-open attribution are
            // ignored.
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                conversionListeners.forEach {
                    it.onConversionDataSuccess(conversionData)
                }
            }

            override fun onConversionDataFail(errorMessage: String) {}

            override fun onAppOpenAttribution(conversionData: Map<String, String>) {}

            override fun onAttributionFailure(errorMessage: String) {}
        }

    fun registerConversionListener(conversionListener: ConversionListener) {
        conversionListeners.add(conversionListener)
    }

    fun interface ConversionListener {
        fun onConversionDataSuccess(conversionData: Map<String, Any>)
    }
}
