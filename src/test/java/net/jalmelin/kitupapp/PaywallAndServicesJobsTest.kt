package net.jalmelin.kitupapp

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Date
import javax.inject.Provider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.datasource.local.memory.JalmelinMemorySource
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.analytics.tools.Appsflyer
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallResult
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoBackendUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.service.FirebaseNotificationService
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import net.jalmelin.kitupapp.ui.paywall.PaywallActivity
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallActivity
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel
import net.jalmelin.kitupapp.ui.paywall.contra.TimerState
import net.jalmelin.kitupapp.ui.search.SearchFragment
import net.jalmelin.kitupapp.ui.search.SearchFragmentDirections
import net.jalmelin.kitupapp.ui.splash.SplashActivity
import net.jalmelin.kitupapp.ui.splash.SplashScreenEvent
import net.jalmelin.kitupapp.ui.splash.update.UpdateRequestActivity
import net.jalmelin.kitupapp.utils.JalmelinDeeplinkBuilder
import net.jalmelin.kitupapp.utils.toIso8601
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** The paywall flow from a premium request, and the services around the app, through the app's Hilt graph. */
@RunWith(JalmelinTestRunner::class)
class PaywallAndServicesJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val logs = mutableListOf<String>()

    @Before
    fun setUp() {
        Backend.fresh()
        ShadowChoreographer.setPaused(true)
        // The stored preferences and the memory cache (an object) outlive each test's application in this JVM.
        runBlocking { singleton<DataStore<Preferences>>("providePreferencesDataStoreProvider").edit { it.clear() } }
        listOf("dataString", "dataBoolean", "dataInt", "dataAny").forEach { field<HashMap<*, *>>(JalmelinMemorySource, it).clear() }
        Timber.uprootAll()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                synchronized(logs) { logs += "$tag: $message" }
            }
        })
    }

    private fun logged(text: String) = synchronized(logs) { logs.any { text in it } }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** A singleton of the app's own Dagger component. */
    private fun <T> singleton(provider: String): T =
        field<Provider<*>>((app as GeneratedComponentManager<*>).generatedComponent(), provider).get() as T

    private val userRepository get() = singleton<UserRepository>("provideUserInformationProvider")

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun contra(): ContraPaywallActivity {
        val intent = Intent(app, ContraPaywallActivity::class.java).putExtra("l4d4tqKR75ljeoR", ActionKey.Contra.BookDetailContra)
        return Robolectric.buildActivity(ContraPaywallActivity::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun premiumRequestOpensTheFallbackPaywallWhoseCloseOpensTheContraOffer() {
        val main = main()
        BaseFragment::class.java.getDeclaredMethod("onPremiumContentRequested", PurchasableContentEvents::class.java)
            .apply { isAccessible = true }.invoke(main.page(), PurchasableContentEvents.ShowPaywall(ActionKey.BookDetail, null))
        var request: Intent? = null
        awaitUntil { request = shadowOf(main).nextStartedActivityForResult?.intent; request != null }
        assertEquals(PaywallActivity::class.java.name, request!!.component!!.className)
        val action = request!!.getSerializableExtra("l4d4tqKR75ljeoR") as ActionKey
        assertEquals("BookDetail" to ActionKey.Contra.BookDetailContra, action.key to action.contra)
        assertTrue(request!!.hasExtra("yqtJotq1N6bqQXq"))
        assertFalse("the loading dialog ends when the fallback opens", ShadowDialog.getLatestDialog()?.isShowing == true)

        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, request).setup().get()
        paywall.findViewById<View>(R.id.close_paywall_button).performClick()
        val result = shadowOf(paywall).resultIntent
        assertEquals(PaywallResult(userClosed = true), result.getSerializableExtra(PaywallActivity.PAYWALL_RESULT_KEY))
        shadowOf(main).receiveResult(request, shadowOf(paywall).resultCode, result)
        val contra = awaitStarted()
        assertEquals(ContraPaywallActivity::class.java.name, contra.component!!.className)
        assertEquals(ActionKey.Contra.BookDetailContra, contra.getSerializableExtra("l4d4tqKR75ljeoR"))
    }

    @Test
    fun contraPaywallShowsTheSecondOfferAndItsMinuteCountsDown() {
        val contra = contra()
        awaitUntil { contra.text(R.id.discount_product_offer_title) == "Premium, yearly offer" }
        awaitUntil { contra.text(R.id.contra_paywall_timer) == "0:58" }
        assertFalse(contra.isFinishing)
    }

    @Test
    fun contraPaywallClosesWhenItsTimerEnds() {
        val contra = contra()
        val timer = field<MutableStateFlow<TimerState>>(ViewModelProvider(contra)[ContraPaywallViewModel::class.java], "_timerState")
        awaitUntil { timer.value.isTimerRunning }
        timer.value = TimerState.active(2.seconds).started()
        awaitUntil { contra.isFinishing }
        assertEquals("0:00", contra.text(R.id.contra_paywall_timer))
    }

    @Test
    fun paywallRestoreThatFindsNothingLeavesTheUserUnpaid() {
        runBlocking { userRepository.setAuthenticationInfo("us01", "token-of-ada", "ada@example.com") }
        val future = Date(System.currentTimeMillis() + 86_400_000).toIso8601()
        runBlocking { userRepository.setUserInfo(subInfo = SubscriptionInfo(true, future, SubscriptionPlatform.PlayStore)) }
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java,
            Intent(app, PaywallActivity::class.java).putExtra("l4d4tqKR75ljeoR", ActionKey.SettingsPage)).setup().get()
        PurchasesWrapper.instance.tryConfigure(app, null)
        paywall.findViewById<View>(R.id.restore_button).performClick()
        awaitUntil { !runBlocking { GetHasActiveSubUseCase(userRepository)() } }
    }

    @Test
    fun expiredSubscriptionDateIsClearedWhenTheBackendCannotBeAsked() {
        val repository = userRepository
        runBlocking { repository.setAuthenticationInfo("us01", "token-of-ada", "ada@example.com") }
        val day = 86_400_000L
        val fetch = FetchSubInfoBackendUseCase(repository)
        val valid = SubscriptionInfo(true, Date(System.currentTimeMillis() + day).toIso8601(), SubscriptionPlatform.PlayStore)
        runBlocking { repository.setUserInfo(subInfo = valid) }
        assertTrue(runBlocking { fetch() }.getOrThrow().hasActiveSub)
        runBlocking { repository.setUserInfo(subInfo = valid.copy(expireDate = Date(System.currentTimeMillis() - day).toIso8601())) }
        val cleared = runBlocking { fetch() }.getOrThrow()
        assertFalse(cleared.hasActiveSub)
        assertTrue(cleared.expireDate.isNullOrEmpty())
        assertFalse(runBlocking { GetHasActiveSubUseCase(repository)() })
    }

    @Test
    fun analyticEventsFanOutToFirebaseAndAppsFlyer() {
        val sender = singleton<AnalyticEventSender>("provideAnalyticSenderProvider")
        sender.init(app, "us01")
        assertEquals("us01", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID))
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val useCase = component.javaClass.getDeclaredMethod("sendAnalyticEventUseCase").apply { isAccessible = true }
            .invoke(component) as SendAnalyticEventUseCase
        useCase.sendEvent(AnalyticEvent.LoginEvent.SignIn())
        assertTrue(logged("to FirebaseAnalytics") && logged("to Appsflyer"))
        sender.identifyUser("us02")
        assertEquals("us02", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID))
        useCase.sendException("a problem")
    }

    @Test
    fun crashlyticsCollectionIsOn() {
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0).getBoolean("firebase_crashlytics_collection_enabled", false))
    }

    @Test
    fun appsFlyerConversionDataReachesTheAttributionOfThePaywallSdk() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitStarted()
        val conversion = mapOf<String, Any>("media_source" to "test_network", "campaign" to "spring")
        field<AppsFlyerConversionListener>(Appsflyer, "conversionListener").onConversionDataSuccess(conversion)
        assertEquals(conversion, Adapty.attribution!!.first)
        assertEquals(AdaptyAttributionSource.APPSFLYER, Adapty.attribution!!.second)
    }

    @Test
    fun reviewIsAskedAtTheSecondAppOpen() {
        val main = main()
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        val review = field<MainViewModelUseCaseGroup>(viewModel, "useCaseGroup").appReviewUseCase
        runBlocking { review.incrementAppOpenCount() }
        assertFalse(runBlocking { viewModel.shouldShowReview() })
        runBlocking { review.incrementAppOpenCount() }
        assertTrue(runBlocking { viewModel.shouldShowReview() })
        assertEquals(2, runBlocking { singleton<JalmelinDataStore>("provideJalmelinDataStoreProvider").openAppCount.first() })
    }

    @Test
    fun splashGoesOnWithoutPlayAndARequiredUpdateShowsTheUpdateScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AuthenticationActivity::class.java.name, awaitStarted().component!!.className)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        again.openCorrespondingPageAndFinishThisActivity(SplashScreenEvent.UpdateRequired)
        val update = shadowOf(again).nextStartedActivity
        assertEquals(UpdateRequestActivity::class.java.name, update.component!!.className)
        Robolectric.buildActivity(UpdateRequestActivity::class.java, update).setup()
    }

    @Test
    fun pushMessageNotifiesOnlyASignedInUser() {
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val message = RemoteMessage.Builder("kitup@fcm").addData("title", "A new summary").addData("body", "Read it now").build()
        service.onMessageReceived(message)
        pause(500)
        assertEquals(0, notifications.allNotifications.size)
        runBlocking { userRepository.setAuthenticationInfo("us01", "token-of-ada", "ada@example.com") }
        service.onMessageReceived(message)
        awaitUntil { notifications.allNotifications.size == 1 }
        assertEquals("A new summary", shadowOf(notifications.allNotifications[0]).contentTitle)
        service.onNewToken("token-42")
        assertTrue(logged("token-42"))
    }

    @Test
    fun searchResultOpensBookDetailThroughItsDeepLink() {
        val main = main()
        val navController = main.findNavController(R.id.nav_host_container)
        navController.navigate(SearchFragmentDirections.actionGlobalSearchFragment(SearchType.General))
        awaitUntil { main.page() is SearchFragment }
        assertEquals("jalmelin://book/bk03", JalmelinDeeplinkBuilder.buildBookDetailDeepLink("bk03"))
        SearchFragment::class.java.getDeclaredMethod("onBookClicked", String::class.java)
            .apply { isAccessible = true }.invoke(main.page(), "bk03")
        awaitUntil { navController.currentDestination?.id == R.id.bookDetailFragment }
        assertEquals("bk03", navController.currentBackStackEntry!!.arguments!!.getString("bookId"))
    }
}
