/*
 * Drives an in-app paywall and subscription flow as one process-wide singleton. initZenvaBexWith
 * fetches remote settings, which set up attribution, billing products and background location
 * lookups. setUserProperties marks the paywall as ready, runs any paywall request that was
 * waiting, and either registers the device with Ploutos at once or queues that until settings
 * arrive. showPaywall builds a closure that handles the page response: it writes the returned
 * bundle to the cache and opens it through SDK. Three bus subscriptions turn lifecycle and
 * purchase events into string codes for zenvaBexEventListener. The usual order of calls is
 * initZenvaBexWith, then setUserProperties, then showPaywall; a showPaywall call made before
 * setUserProperties is held until setUserProperties runs.
 */
package zenvabex.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldetro.ploutos.PloutosHelper
import com.teldetro.ploutos.helper.PloutosServerManager
import zenvabex.ZenvaBexHeadlessHolderActivity
import zenvabex.core.helper.ZenvaBexProgressDialog
import zenvabex.core.models.ZenvaBexCountry
import zenvabex.core.models.ZenvaBexEnvironment
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.ZenvaBexEvent.*
import zenvabex.core.models.ZenvaBexLanguage
import zenvabex.core.models.ZenvaBexSettingsModel
import zenvabex.core.models.PageResponse
import zenvabex.core.models.PaywallActionShowDisabledInfo
import zenvabex.core.models.PaywallNotOpenedInfo
import zenvabex.core.models.SubscriptionValidation
import zenvabex.core.networking.ZenvaBexApiHelper
import zenvabex.core.react.SDK
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import manager.attributionagent.AttributionAgent
import manager.eventbus.BillingBus
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.purchasekit.PurchaseKit
import manager.purchasekit.ValidationType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Because this is a Kotlin object, the init block runs the first time any member is accessed, so
 * the bus subscriptions and the restore hook exist before any public call does its work.
 */
object ZenvaBex {
    private var activity: WeakReference<Activity>? = null

    /**
     * Set only by setUserProperties or updateUserProperties. The paywall closure reads it when it
     * handles the page response, so one of those methods must have run by then.
     */
    private lateinit var environmentStyle: ZenvaBexEnvironmentStyle
    @JvmStatic
    lateinit var environment: ZenvaBexEnvironment
    /**
     * Assigned by setUserProperties and read by validateReceipt and Ploutos registration. It is
     * lateinit, so reading it before setUserProperties throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    /**
     * Holds the versionName of the host package, read in initZenvaBexWith and passed to receipt
     * verification.
     */
    private lateinit var appVersion: String
    /**
     * Overwritten on each page response that has showPage set, and set to an empty string when
     * that response carries no URL.
     */
    @JvmStatic
    lateinit var cdnBaseUrl: String


    /**
     * Has no initializer: the init block fills it from the default Locale. setUserProperties
     * stores the raw code it is given, while updateUserProperties first maps a name through
     * ZenvaBexCountry.
     */
    private var countryCode: String

    private var languageCode: String

    /**
     * Passed as trackingId in the installation report; a null value is forwarded as is.
     */
    private var adjustId: String? = null

    private var gpsAdId: String? = null
    /**
     * Copied from the settings response, with an empty string when the settings hold no token.
     */
    lateinit var adjustToken: String

    /**
     * Its id is sent with receipt validation; while it is null, 0 is sent instead.
     */
    private var zenvaBexSettingsModel: ZenvaBexSettingsModel? = null

    /**
     * Assigned in handleSettings. The queued registration closure checks isInitialized and returns
     * without doing anything if settings never set this key.
     */
    lateinit var ploutosApiKey: String
    private lateinit var zenvaBexApiKey: String

    lateinit var subscriptionValidation: SubscriptionValidation

    /**
     * Set to true after attribution succeeds, and also on the IP-error and settings-failure paths.
     * It therefore means that registration has finished, not that it succeeded.
     */
    private var didRegisterPloutos: Boolean = false
    /**
     * True only when the settings carry a non-empty Ploutos secret key. It gates the installation
     * report.
     */
    private var isPloutosEnabled: Boolean = false

    /**
     * Decides whether setUserProperties registers at once or queues the work. It becomes true on
     * the settings-received event or after a successful installation report.
     */
    private var registered: Boolean = false
    /**
     * Default error handler. Running a showPaywall closure replaces it with the caller's
     * errorFunc, and that handler stays in place for later errors.
     */
    private var onZenvaBexErrorFunc: ((error: String) -> Unit) = {
        zenvaBexEventListener("10205")
        QLog.log(it)
    }

    private lateinit var onZenvaBexReadyFunc: () -> Unit
    private var context: Context? = null
    /**
     * Holds the three bus subscriptions made from the init block.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced after every successful service lookup by the map of all lookups that have succeeded
     * so far in that findLocation call.
     */
    private var locations: Map<String, Map<String, String>> = emptyMap()
    /**
     * Registration closures that wait for settings. push adds at the head and forEach walks from
     * head to tail, so closures run newest first; for example, pushing A and then B runs B and
     * then A.
     */
    private val callbacksAfterRegister = LinkedList<(() -> Unit)>()

    private val cacllbacksForShowPaywall = LinkedList<(() -> Unit)>()

    private var zenvaBexProgressBar: ZenvaBexProgressDialog? = null
    private var advertisementAttributions: ArrayList<String>? = null

    /**
     * Read by the showPaywall closure, by validateReceipt and by purchase-error handling. While it
     * is null, the closure does nothing and validation sends a null page id.
     */
    private var getPageResponse: PageResponse? = null
    /**
     * Copied from each response that has data. A response without data keeps the previous value.
     */
    private var pageId: Int = 0

    /**
     * This flag and the next one form a handshake. isPaywallReady is set by setUserProperties, and
     * isRequestCameFromUser is set by a showPaywall call that arrives before that, so the pending
     * closure still runs once.
     */
    private var isPaywallReady: Boolean = false
    private var isRequestCameFromUser: Boolean = false


    /**
     * Publishes an event whose id is the hashCode of that string. Any EventBus subscriber that
     * matches this hash reacts, and nothing here waits for it.
     */
    private fun closeActivity() {
        EventBus.publish(EventModel("CLOSE_HEADLESS".hashCode(), ""))
    }

    /**
     * Starts one asynchronous request per location service. Each response that parses without
     * error stores that service's values under its key.
     */
    private fun findLocation(services: Map<String, ZenvaBexSettingsModel.LocationService>) {

        // A new client is built on each call, shared by all requests of that call.
        val client = OkHttpClient.Builder()
                .build()
        val locations = mutableMapOf<String, Map<String, String>>()

        services.forEach { (key, service) ->
            val headers = mutableMapOf<String, String>()
            val request = Request.Builder()
                    .url(service.url)
            service.headers.forEach { (k, v) ->
                request.addHeader(k, v)
            }

            // enqueue runs the callbacks on OkHttp worker threads, so results can arrive in any
            // order or not at all.
            client.newCall(request.build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A failed lookup leaves this service without a location
                }

                override fun onResponse(call: Call, response: Response) {
                    // Stays true when the body is null or blank, or when parsing throws. In those
                    // cases the service is left out of locations.
                    var isFail = true;
                    response.body?.let {

                        "zenvabex_ip_service_in - ${key}".toPrettyJson().debug()
                        val body = it.string()
                        body.debug()
                                .let { body ->
                                    if (body.isNotBlank()) {
                                        try {
                                            val tempJson = JSONObject(body)
                                            // Walks each dotted path. For example, "a.b" splits
                                            // into ["a","b"]: at i=0, 0+1<2, so getJSONObject("a")
                                            // runs and throws JSONException if "a" is missing,
                                            // which fails the whole service; at i=1, 2<2 is false,
                                            // so headers["b"] is set.
                                            service.locatedContains.map { path ->

                                                val keys = path.split(".")
                                                keys.forEachIndexed { i, k ->
                                                    if (i + 1 < keys.size) {
                                                        tempJson.getJSONObject(k)
                                                    } else {
                                                        headers[k] = tempJson.toString()
                                                    }
                                                }
                                            }
                                            isFail = false;
                                        } catch (e: JSONException) {
                                            "location fetch error".toPrettyJson().debug(e)
                                        }
                                        if(!isFail){
                                            // locations is local to this findLocation call and is
                                            // shared by all of its callbacks; each success points
                                            // the object field at it again.
                                            locations[key] = headers
                                            ZenvaBex.locations = locations
                                        }

                                    }
                                }
                    }
                }
            })

        }

    }


    /**
     * Decides from a page response whether to open the paywall, report that it did not open, or
     * report that showing is disabled.
     */
    private fun handleGetPageResponse(it: PageResponse, activity: Activity, extras: Bundle?, environmentStyle: ZenvaBexEnvironmentStyle?) {
        it.data?.let {
            pageId = it.testPageId
        }
        // Reports a missing or empty product list but keeps going; the branches below decide what
        // happens next.
        if (it.data?.products == null || it.data?.products?.isEmpty() == true) {
            zenvaBexEventListener("10102")
        }

        // Fetches SKU details for every product code. An empty but non-null list is still passed
        // on.
        it.data?.products?.let {
            val skuList = ArrayList<String>().apply {
                for (skuResponse in it) {
                    add(skuResponse.code)
                }
            }
            PurchaseKit.fetchSku(skuList)
        }

        val pageData = it.data
        if (pageData != null && pageData.showPage) {
            cdnBaseUrl = pageData.cdnBaseUrl.orEmpty()

            // The page may be shown but has no products. This path publishes PAYWALL_NOT_OPENED
            // with empty package codes, closes the headless activity, then publishes
            // PAYWALL_RESPONSE_RECEIVED.
            if (pageData.products.isNullOrEmpty()) {
                val paywallNotOpenedInfo = PaywallNotOpenedInfo(
                    pageId = pageId,
                    packageCodes = "",
                    condition = ""
                )
                EventBus.publish(EventModel(PAYWALL_NOT_OPENED.value, paywallNotOpenedInfo))
                closeActivity()
                EventBus.publish(EventModel(PAYWALL_RESPONSE_RECEIVED.value, ""))

            } else {
                // With products present, the bundle is saved and opened. If pageBundleData is
                // null, this method publishes nothing further.
                val data = pageData.pageBundleData
                if (data != null) {
                    saveBundleData(data, activity, extras, environmentStyle,pageId)

                }

            }

        } else {
            // Runs when data is null or showPage is false. It closes the headless activity,
            // announces the response, then publishes DO_NOT_SHOW with the current pageId.
            closeActivity()
            EventBus.publish(EventModel(PAYWALL_RESPONSE_RECEIVED.value, ""))
            val paywallActionShowDisabledInfo = PaywallActionShowDisabledInfo(
                pageId = pageId
            )
            EventBus.publish(EventModel(DO_NOT_SHOW.value, paywallActionShowDisabledInfo))
        }


    }

    /**
     * Stores the settings and derives the Ploutos key and the enabled flag from them. It then
     * starts location lookups, attribution and billing with the product codes from the settings.
     */
    private fun handleSettings(zenvaBexSettingsModel: ZenvaBexSettingsModel, application: Application, activity: Activity) {
        ZenvaBex.zenvaBexSettingsModel = zenvaBexSettingsModel

        adjustToken = zenvaBexSettingsModel.adjustApplicationToken.orEmpty()
        ploutosApiKey = zenvaBexSettingsModel.ploutosClientApiSecretKey
        isPloutosEnabled = zenvaBexSettingsModel.ploutosClientApiSecretKey.isNotEmpty()
        findLocation(zenvaBexSettingsModel.locationServices)

        // initializationTimeout is treated as seconds and sent in milliseconds, so 5 becomes 5000.
        // Production mode is on only for the PRODUCTION environment.
        AttributionAgent.init(
            activity,
            zenvaBexSettingsModel.adjustApplicationToken.orEmpty(),
            zenvaBexSettingsModel.initializationTimeout * 1000L,
            environment == ZenvaBexEnvironment.PRODUCTION,
            ""
        )

        // Any exception while mapping the product codes leaves an empty list instead of failing
        // the settings step.
        productList = try {
            zenvaBexSettingsModel.products.map { it.code }
        } catch (e: Exception) {
            emptyList()
        }

        // An empty list is reported, and billing is still initialized with it.
        if (productList.isEmpty()) {
            zenvaBexEventListener("10203")
        }

        PurchaseKit.initBillingWith(application, productList)
    }

    /**
     * productBar is set to null in finally, so the next showLoading builds a new dialog even if
     * dismiss threw.
     */
    private fun hideLoading() {
        try {
            zenvaBexProgressBar?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            zenvaBexProgressBar = null
        }
    }

    /**
     * Marked JvmStatic so Java code can call it on the class. It reports a code, then passes the
     * raw SKU text and error to skuErrorListener.
     */
    @JvmStatic
    fun onSkuNotFound(skuList: String, skuError: String?) {
        zenvaBexEventListener("10204")
        skuErrorListener(skuList, skuError)
    }


    /**
     * Starts the holder activity from the context saved by the last showPaywall call.
     */
    private fun openActivity() {
        val intent = Intent(context, ZenvaBexHeadlessHolderActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * Closes the headless activity and announces the response before the launch, so those events
     * fire even if opening the page fails. The page is opened from a GlobalScope coroutine.
     */
    private fun openReactActivityByPath(filePath: String, activity: Activity, extras: Bundle?, environmentStyle: ZenvaBexEnvironmentStyle?,pageId:Int?) {
        closeActivity()
        EventBus.publish(EventModel(PAYWALL_RESPONSE_RECEIVED.value, ""))

        GlobalScope.launch {
            try {

                // Builds options from the cached file path and the style, then shows the page; a
                // null pageId is sent as 0.
                SDK.getDefaultOptions {
                    loadByUrlOrContent = filePath
                    this.environmentStyle = environmentStyle
                }.let {
                    val builder = WidgetRequest.Builder()
                            .setEntry(it)
                            .setExtrasCustomProperties(extras)
                            .setTestPageId(pageId ?: 0)
                            .show()
                    SDK.getInstance().showPage(activity, builder)
                }


            } catch (ex: Exception) {
                // Errors from the coroutine are passed to the error handler on the UI thread.
                activity.runOnUiThread {
                    onZenvaBexErrorFunc(ex.message.toString())
                }
            }

        }
    }

    /**
     * Writes the bundle to index.bundle in the app cache, replacing any earlier file, then opens
     * it. Each paywall overwrites that same file, and any exception goes to onZenvaBexErrorFunc
     * instead of opening the page.
     */
    private fun saveBundleData(bundledData: String, activity: Activity, extras: Bundle?, environmentStyle: ZenvaBexEnvironmentStyle?, pageId:Int?) {
        try {

            // Round-trips the bundle through UTF-8 before it is written to the cache
            val replacedString = String(bundledData.toByteArray(StandardCharsets.UTF_8), StandardCharsets.UTF_8)
            val cacheDir: File? = activity.applicationContext?.cacheDir
            val file = File(cacheDir, "index.bundle")
            if (file.exists()) {
                file.delete()
            }

            file
                    .printWriter()
                    .use { out ->
                        out.print(replacedString)
                        out.close()
                    }

            openReactActivityByPath(file.absolutePath, activity, extras, environmentStyle,pageId)
        } catch (ex: Exception) {
            onZenvaBexErrorFunc(ex.message.toString())
        }

    }


    /**
     * Creates a dialog only when none is shown, so repeated calls keep a single dialog; failures
     * are only printed.
     */
    private fun showLoading(activity: Activity) {
        try {
            if (zenvaBexProgressBar == null) {
                zenvaBexProgressBar = ZenvaBexProgressDialog()
                zenvaBexProgressBar?.setConfig(null, false, android.R.color.black)
                zenvaBexProgressBar?.show(WeakReference(activity))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the activity as the launch context and stores the paywall request as a closure in
     * unlockPaywallShow. The closure runs now if setUserProperties has already run, and otherwise
     * waits for it.
     */
    fun showPaywall(activity: Activity, action: String, extraData: Bundle? = null, errorFunc: ((error: String) -> Unit) = {}) {
        this@ZenvaBex.context = activity
        unlockPaywallShow = {
            onZenvaBexErrorFunc = errorFunc
            ActionLog(activity)
                    .showPaywall(action, extraData)
                    .setOnZenvabexAvailable {
                        // When the ActionLog chain reports availability, a SYNC validation runs;
                        // that mode hides the loading dialog when it finishes.
                        validateReceipt(ValidationType.SYNC)

                    }
                    .showAfterGetPageResponse {
                        // The page response is handled only if one is stored when the chain calls
                        // back.
                        getPageResponse?.let {
                            handleGetPageResponse(it, activity, extraData, environmentStyle)
                        }
                    }.build()
        }

        // After running, the closure is reset to a no-op so it cannot run twice. Each early call
        // replaces the pending closure: if showPaywall("a") and then showPaywall("b") come before
        // setUserProperties, only "b" runs.
        if (isPaywallReady){
            unlockPaywallShow()
            unlockPaywallShow = {}
        }else{
            isRequestCameFromUser = true
        }
    }

    /**
     * Assigned in handleSettings from the product codes in the settings.
     */
    private lateinit var productList: List<String>
    /**
     * Public hook that receives numeric code strings and "DEPWALL_"-prefixed event names; by
     * default it only logs them.
     */
    var zenvaBexEventListener: ((event: String) -> Unit) = {
        QLog.log(it)
    }

    var skuErrorListener: ((sku: String, error: String?) -> Unit) = { _, _ -> }

    /**
     * Called from the restore-empty hook and from PURCHASE_LIST_EMPTY. It passes a success-tagged
     * message through the error handler, then emits DEPWALL_SUCCESS.
     */
    var onNothingToRestore: (() -> Unit) = {
        onZenvaBexErrorFunc("Nothing to restore".tag("ZenvaBex_Success"))
        zenvaBexEventListener("DEPWALL_SUCCESS")
    }

    /**
     * Public slot for the pending paywall request, which showPaywall fills and setUserProperties
     * runs.
     */
    var unlockPaywallShow: (() -> Unit) = {}

    /**
     * Locale defaults act as fallbacks until setUserProperties supplies codes. The subscriptions
     * are made once per process, here.
     */
    init {
        countryCode = Locale.getDefault().country
        languageCode = Locale.getDefault().language

        subscribeEventListeners()
        PurchaseKit.setOnRestoreEmpty {
            onNothingToRestore()
        }
    }

    /**
     * Makes three subscriptions: one that turns EventBus lifecycle and error events into codes,
     * one for BillingBus purchase outcomes, and one for EventBus purchase results. Both EventBus
     * subscribers see every event, so hashes handled only by the third one, such as
     * PURCHASE_RESPONSE_RECEIVED, reach the first one's else branch.
     */
    private fun subscribeEventListeners() {
        compositeDisposable.add(EventBus.subscribe {
            when (it.hash) {
                INSTALLER_LOAD_SETTING_ERROR.value -> {
                    zenvaBexEventListener("10201")

                }
                INSTALLER_IP_ERROR.value -> {
                    zenvaBexEventListener("10202")
                    // Marks registration as finished even though the IP step failed.
                    didRegisterPloutos = true
                }
                INSTALLER_PLOUTOS_ERROR.value -> {
                    zenvaBexEventListener("10206")
                }
                INSTALLER_API_KEY_ERROR.value -> {
                    zenvaBexEventListener("10105")
                }
                INSTALLER_ENVIRONMENT_URL_ERROR.value -> {
                    zenvaBexEventListener("10106")
                }
                // Sets registered and then runs every queued registration. Clearing the queue
                // afterwards means each closure runs only once.
                INSTALLER_SETTINGS_RESPONSE_RECEIVED.value -> {
                    registered = true
                    callbacksAfterRegister.forEach {
                        it()
                    }
                    callbacksAfterRegister.clear()
                }
                // Drains the queue without setting registered, so later setUserProperties calls
                // keep queueing until a success event arrives.
                INSTALLER_SETTINGS_RESPONSE_NOT_RECEIVED.value -> {
                    zenvaBexEventListener("10204")

                    callbacksAfterRegister.forEach {
                        it()
                    }
                    callbacksAfterRegister.clear()
                    didRegisterPloutos = true
                }
                INSTALLER_SETTINGS_LOCATION_ERROR.value -> {
                    zenvaBexEventListener("10205")
                }

                PAYWALL_RESPONSE_NOT_RECEIVED.value -> {
                    zenvaBexEventListener("10104")
                }
                NEREID_ACTION_API_KEY_ERROR.value -> {
                    zenvaBexEventListener("10105")
                }
                NEREID_ACTION_ENVIRONMENT_URL_ERROR.value -> {
                    zenvaBexEventListener("10106")
                }
                PAYWALL_RESPONSE_RECEIVED.value -> {

                }

                PAYWALL_CLOSED.value -> {
                    zenvaBexEventListener("10101")
                }
                PAYWALL_OPEN_FAIL.value -> {
                    zenvaBexEventListener("10107")
                    // Error code "120" is logged as a connection error with an IOException
                    // attached; any other code, or a payload of another type, is logged as a
                    // general show error.
                    if (it.data is ErrorModelRoot) {
                        val errotModelRoot = it.data
                        val error = errotModelRoot.errors?.first()

                        val errorCode = error?.code
                        val errorTitle = error?.title
                        when (errorCode) {
                            "120" -> {
                                ("Connection error: ${errorTitle} -- errorCode:$errorCode").debug(IOException(errorTitle))
                            }
                            else -> {
                                ("Paywall show error: ${errorTitle} -- errorCode:$errorCode").debug()
                            }
                        }
                    } else {
                        ("Paywall show error: ${it.data}").debug()
                    }
                }
                PAYWALL_OPEN_LOAD_ERROR.value -> {
                    zenvaBexEventListener("10105")
                }
                // Acts only on PurchaseRequest payloads, choosing a code by whether the stored
                // page response has a testPageId.
                PURCHASE_ERROR.value -> {
                    when (it.data) {
                        is PurchaseRequest -> when {
                            getPageResponse?.data?.testPageId != null -> {
                                zenvaBexEventListener("10206")
                            }
                            else -> {
                                zenvaBexEventListener("10207")
                            }
                        }


                    }
                }
                else -> {
                    // A zero hash is ignored. Any other unmatched hash is logged by its
                    // ZenvaBexEvent name.
                    if (it.hash != 0)
                        QLog.log("Unhandled Error Code for ${ZenvaBexEvent.from(it.hash).name}")

                }

            }
        })


        // BillingBus events are matched against the hashCode of the enum constants, not their
        // value as on EventBus. A purchase success starts an ASYNC validation, which does not
        // touch the loading dialog.
        compositeDisposable.add(BillingBus.subscribe {
            when (it.hash) {
                INAPP_PURCHASE_SUCCESS.hashCode(),
                SUBS_PURCHASE_SUCCESS.hashCode() -> {
                    validateReceipt(ValidationType.ASYNC)
                }
                PURCHASE_LIST_EMPTY.hashCode() -> {
                    onNothingToRestore()
                }
            }

        })

        compositeDisposable.add(EventBus.subscribe {
            when (it.hash) {
                PURCHASE_RESPONSE_RECEIVED.value -> {
                    // The payload must be a PurchaseModel, or this cast throws.
                    val purchaseModel = it.data as PurchaseModel

                    if (purchaseModel.purchaseModelType == PurchaseModelType.RESTORE) {
                        "passCanceledDayCount: ${purchaseModel.passCanceledDayCount}".debug("PLOUTOS")
                        // A restore with a null or non-positive count counts as nothing to
                        // restore. A count of 0 sends "Nothing to Restore[0]" as a success-tagged
                        // message plus DEPWALL_SUCCESS; a count of 3 emits "DEPWALL_" followed by
                        // the event model.
                        if ((purchaseModel.passCanceledDayCount == null || purchaseModel.passCanceledDayCount <= 0)) {
                            onZenvaBexErrorFunc(("Nothing to Restore" + "[${purchaseModel.passCanceledDayCount}]").tag("ZenvaBex_Success"))
                            zenvaBexEventListener("DEPWALL_SUCCESS")
                        } else {
                            zenvaBexEventListener("DEPWALL_$it")
                        }

                    } else {
                        zenvaBexEventListener("DEPWALL_$it")
                    }


                }

                PURCHASE_ASYNC_SUCCESS.value -> {
                    zenvaBexEventListener("DEPWALL_${ZenvaBexEvent.PURCHASE_SYNC_SUCCESS}")
                }

                PURCHASE_ASYNC_FAIL.value -> {
                    zenvaBexEventListener("DEPWALL_${ZenvaBexEvent.PURCHASE_SYNC_FAIL}")
                }

                PURCHASE_CANCELED.value -> {

                    zenvaBexEventListener("DEPWALL_${ZenvaBexEvent.PURCHASE_CANCELED}")
                }
                PURCHASE_FAIL_CLOSED.value -> {

                }
            }
        })
    }

    /**
     * Stores the key and environment, turns on Ploutos debugging only for SANDBOX, and requests
     * settings. The failure branch repeats the settings-not-received event handling and also calls
     * the error handler.
     */
    fun initZenvaBexWith(application: Application
                         , activity: Activity
                         , apiKey: String
                         , environment: ZenvaBexEnvironment) {
        ZenvaBex.zenvaBexApiKey = apiKey
        ZenvaBex.environment = environment

        this@ZenvaBex.appVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        // Resets the flag for each new initialization, so a finished state from earlier does not
        // carry over.
        didRegisterPloutos = false
        PloutosServerManager.setDebuggable(environment == ZenvaBexEnvironment.SANDBOX)
        ZenvaBexApiHelper.initWithApiKey(this.zenvaBexApiKey, this.environment)
        ZenvaBexApiHelper.getSettings({
            try {
                // Exceptions in handleSettings are printed and swallowed, so later steps of that
                // method may be skipped without any event.
                handleSettings(it, application, activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            zenvaBexEventListener("10204")

            callbacksAfterRegister.forEach {
                it()
            }
            callbacksAfterRegister.clear()
            didRegisterPloutos = true

            onZenvaBexErrorFunc(("errorCode: $it").tag("ZenvaBex_Error"))
        })

    }


    /**
     * Sends the page id, the settings id or 0, the device id and the Ploutos key for verification.
     * SYNC mode hides the loading dialog on both outcomes, and on success also consumes the
     * product and marks it purchased; ASYNC mode does nothing here. appVersion, deviceId and
     * ploutosApiKey must be set before this is called.
     */
    fun validateReceipt(type: ValidationType) {
        PloutosHelper.verifyReceipt(appVersion, getPageResponse?.data?.testPageId, zenvaBexSettingsModel?.id
                ?: 0, deviceId, ploutosApiKey, callback = {
            "PurchaseModel InApp Purchase !!! ".debug("PloutosHelper")
            if (type == ValidationType.SYNC) {
                hideLoading()
                PurchaseKit.consumeProduct(it.productId)
                PurchaseKit.isPurchased(true)

            }

        }, callbackError = {
            if (type == ValidationType.SYNC) {

                hideLoading()
            }
        })
    }

    /**
     * Delegates closing to the shared SDK instance.
     */
    fun closePaywall() {
        SDK.getInstance().closePage()
    }

    fun consumeProduct(productId:String){
        PurchaseKit.consumeProduct(productId)
    }

    /**
     * Stores identity, locale and style, marks the paywall as ready and runs any waiting paywall
     * request. It then registers with Ploutos, either now if settings already arrived or later
     * when they do.
     */
    fun setUserProperties(deviceId: String
                          , countryCode: String
                          , languageCode: String
                          , successFunc: () -> Unit = {}
                          , environmentStyle: ZenvaBexEnvironmentStyle = ZenvaBexEnvironmentStyle.AUTO) {


        this.deviceId = deviceId

        this.languageCode = languageCode
        this.countryCode = countryCode
        this.environmentStyle = environmentStyle
        this@ZenvaBex.isPaywallReady = true

        if (isRequestCameFromUser){
            unlockPaywallShow()
            unlockPaywallShow = {}
        }

        val registerPloutos: () -> Unit = registerPloutos@{
            // Returns without doing anything if settings never supplied a key, for example when
            // the queue is drained after a settings failure.
            if (!::ploutosApiKey.isInitialized) return@registerPloutos
            // Registration, then attribution, then an optional installation report. successFunc
            // runs only after both register and attribution succeed; failure callbacks are empty,
            // so a failure never calls successFunc.
            PloutosHelper.registerPloutos(ploutosApiKey, deviceId, callback = {
                PloutosHelper.applyPeaksAttributions(ploutosApiKey, deviceId, callback = {
                    didRegisterPloutos = true
                    if (isPloutosEnabled) {
                        PloutosServerManager.sendInstallation(
                                apiSecretKey = ploutosApiKey,
                                trackingId = adjustId,
                                adId = gpsAdId,
                                isLimitedAdTrackingEnabled = null,
                                source = "ADJUST",
                                deviceId = deviceId,
                                callback = {
                                    registered = true
                                }, callbackError = {})
                    }
                    successFunc()
                }, callbackError = {

                })
            }, callbackError = {

            })
        }

        if (registered) {
            registerPloutos()
        } else {
            callbacksAfterRegister.push(registerPloutos)

        }

    }

    /**
     * Maps names to codes through the language and country lookups, and leaves readiness and
     * registration unchanged.
     */
    fun updateUserProperties(countryCode: String
                             , languageCode: String
                             , environmentStyle: ZenvaBexEnvironmentStyle = ZenvaBexEnvironmentStyle.AUTO) {
        this.languageCode = ZenvaBexLanguage.getLanguageCodeByName(languageCode)
        this.countryCode = ZenvaBexCountry.getCountryCodeByName(countryCode)
        this.environmentStyle = environmentStyle
    }

}
