package net.jalmelin.kitupapp

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.material.textfield.TextInputLayout
import net.jalmelin.kitupapp.datasource.local.memory.JalmelinMemorySource
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.splash.SplashActivity
import net.jalmelin.kitupapp.ui.survey.SurveyFragment
import net.jalmelin.kitupapp.ui.survey.SurveyPagerAdapter
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The authentication jobs, walked through the app's screens against the backend stand-in. */
@RunWith(JalmelinTestRunner::class)
class AuthenticationJobsTest {
    private lateinit var controller: ActivityController<out Activity>
    /** The shown activity: a locale update recreates it under the same controller. */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        Backend.fresh()
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun splashRoutesToAuthenticationWhenLoggedOut() {
        controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AuthenticationActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun signInWithAdasPasswordStartsMain() {
        signIn("ada@example.com", "secret123")
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun wrongPasswordShowsErrorAndStays() {
        signIn("ada@example.com", "wrong-password")
        awaitDialog(R.string.dialog_error_invalid_credentials_message)
        pump(20)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signUpWithNewEmailLeadsToSurvey() {
        signUp("new.user@example.com", "password9")
        awaitUntil { navHost().navController.currentDestination?.parent?.id == R.id.nav_graph_survey }
    }

    @Test
    fun forgotPasswordMailsACode() {
        openAuthentication()
        click("button_sign_in")
        click("button_forgot_password")
        type("forgot_password_email_input", "ben@example.com")
        click("forgot_password_send_email_button")
        awaitUntil { Backend.current.outbox.any { it.to == "ben@example.com" && it.code.isNotBlank() } }
    }

    @Test
    fun welcomeCarouselShowsTheOnboardingPages() {
        openAuthentication()
        val pager = find("viewpager_authentication") as ViewPager2
        awaitUntil { pager.adapter?.itemCount == 3 }
        assertEquals("Key ideas of the best books in 15 minutes", (find("textview_description") as TextView).text.toString())
    }

    @Test
    fun facebookCallbackSignsInThroughFacebookLogin() {
        openAuthentication()
        click("button_sign_in")
        // Facebook's sign-in service can't be reached: its result goes to the callback manager that the helper registered.
        val helper = field(navHost().childFragmentManager.primaryNavigationFragment!!, "facebookHelper")
        val appId = FacebookSdk.getApplicationId()
        val permissions = setOf("email", "public_profile")
        val token = AccessToken("fb-token-ada", appId, "fb1001", permissions, null, null, null, null, null, null)
        val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions, DefaultAudience.FRIENDS, "rerequest", appId, "auth-1")
        val data = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        (field(helper, "callBackManager") as CallbackManager)
            .onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, data)
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun resetCodeFromTheMailSetsANewPasswordAndSignsIn() {
        openResetPassword()
        type("email_verification_token_input", Backend.current.outbox.last().code)
        type("email_verification_new_password_input", "fresh-pass7")
        click("email_verification_send_button")
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        signIn("ben@example.com", "fresh-pass7")
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun resetRejectsAnEmptyOrUnknownCode() {
        openResetPassword()
        type("email_verification_new_password_input", "fresh-pass7")
        click("email_verification_send_button")
        awaitDialog(R.string.authentication_error_empty_token)
        val code = Backend.current.outbox.last().code
        type("email_verification_token_input", if (code == "123456") "654321" else "123456")
        click("email_verification_send_button")
        awaitDialog(R.string.dialog_error_invlaid_token_message)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun languageChosenOnWelcomeSetsLocaleAndLanguageHeader() {
        openAuthentication()
        click("button_localization")
        click("language_turkey_button")
        click("language_save_button")
        awaitUntil { JalmelinMemorySource.getApplicationLanguage() == "tr" && Locale.getDefault().language == "tr" }
    }

    @Test
    fun surveyAnswersLeadThroughPersonalizationToMain() {
        val signedUp = signUp("survey.user@example.com", "password9")
        // The survey runs in the activity that the sign-up's locale update recreates.
        awaitUntil { activity !== signedUp && navHost().childFragmentManager.primaryNavigationFragment is SurveyFragment }
        val survey = navHost().childFragmentManager.primaryNavigationFragment!!
        val pager = survey.requireView().findViewById<ViewPager2>(R.id.pager)
        val next = survey.requireView().findViewById<View>(R.id.continue_button)
        awaitUntil { pager.adapter?.itemCount == 4 }
        for (page in 0 until 4) {
            val answers = survey.childFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<RecyclerView>(R.id.answers_recycler)
            if (page == 1) {
                assertFalse("a mandatory question waits for its answers", next.isEnabled)
                awaitUntil { answers!!.findViewHolderForAdapterPosition(0)?.itemView?.performClick() != null }
                pump(10)
                assertTrue("one answer is enough where three may be chosen", next.isEnabled)
            }
            if (page == 2) {
                controller.pause().stop().start().resume()
                pump(10)
                assertEquals("the survey keeps its page when the app comes back", 2, pager.currentItem)
            }
            var i = 0
            awaitUntil {
                next.isEnabled.also {
                    if (!it) answers?.run { scrollToPosition(i); findViewHolderForAdapterPosition(i)?.itemView?.performClick()?.also { i++ } }
                }
            }
            next.performClick()
            pump(10)
        }
        awaitUntil { navHost().navController.currentDestination?.id == R.id.surveyPersonalizationFragment }
        pump(450)
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun surveyWithNotificationsOffAsksTheLastQuestionBeforeTheNotificationPage() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val signedUp = signUp("quiet.user@example.com", "password9")
        awaitUntil { activity !== signedUp && navHost().childFragmentManager.primaryNavigationFragment is SurveyFragment }
        val pager = navHost().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager2>(R.id.pager)
        awaitUntil { pager.adapter != null }
        val pages = pager.adapter as SurveyPagerAdapter
        assertEquals(5, pages.itemCount)
        assertTrue(pages.createFragment(3) is SurveyQuestionPage && pages.isAtNotificationPage(4))
    }

    @Test
    fun signInValidatorsShowTheirErrors() {
        signIn("not-an-email", "secret123")
        awaitDialog(R.string.dialog_error_invlaid_email_message)
        type("textinput_email", "ada@example.com")
        type("textinput_password", " ")
        click("button_sign_in")
        awaitDialog(R.string.authentication_error_empty_password)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signUpValidatorsAndTakenEmailShowTheirErrors() {
        openAuthentication()
        click("button_sign_up")
        for ((email, password, message) in listOf(
            Triple("", "password9", R.string.dialog_error_invlaid_email_message),
            Triple("not-an-email", "password9", R.string.dialog_error_invlaid_email_message),
            Triple("new.user@example.com", "", R.string.authentication_error_empty_password),
            Triple("ada@example.com", "password9", R.string.dialog_error_invalid_credentials_message),
        )) {
            type("textinput_email", email)
            type("textinput_password", password)
            click("button_sign_up")
            awaitDialog(message)
        }
        assertEquals(R.id.signUpFragment, navHost().navController.currentDestination?.id)
    }

    /** Signs up through the screens; returns the activity that did it. */
    private fun signUp(email: String, password: String): Activity {
        openAuthentication()
        click("button_sign_up")
        type("textinput_email", email)
        type("textinput_password", password)
        return activity.also { click("button_sign_up") }
    }

    private fun openResetPassword() {
        openAuthentication()
        click("button_sign_in")
        click("button_forgot_password")
        type("forgot_password_email_input", "ben@example.com")
        click("forgot_password_send_email_button")
        awaitUntil { Backend.current.outbox.any { it.to == "ben@example.com" } }
        click("button_forgot_have_token_button")
    }

    private fun navHost() = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_authentication_container) as NavHostFragment

    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /** Waits for the error dialog with [message], then closes it. */
    private fun awaitDialog(message: Int) {
        val text = activity.getString(message)
        awaitUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.findViewById<TextView>(R.id.textview_error_dialog_info)?.text?.toString() == text
        }
        click("textview_error_dialog_button")
    }

    private fun signIn(email: String, password: String) {
        openAuthentication()
        click("button_sign_in")
        type("textinput_email", email)
        type("textinput_password", password)
        click("button_sign_in")
    }

    private fun openAuthentication() {
        controller = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        pump(10)
    }

    private fun find(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        lateinit var view: View
        awaitUntil {
            listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
                .firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }?.also { view = it } != null
        }
        return view
    }

    private fun click(name: String) {
        find(name).performClick()
        pump(10)
    }

    private fun type(name: String, text: String) {
        val view = find(name)
        ((view as? TextInputLayout)?.editText ?: view as android.widget.EditText).setText(text)
    }

    private fun pump(frames: Int) = repeat(frames) { frame() }
}
