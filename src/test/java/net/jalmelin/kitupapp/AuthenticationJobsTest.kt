package net.jalmelin.kitupapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The authentication jobs, walked through the app's screens against the backend stand-in. */
@RunWith(JalmelinTestRunner::class)
class AuthenticationJobsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Backend.fresh()
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun splashRoutesToAuthenticationWhenLoggedOut() {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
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
        val message = activity.getString(R.string.dialog_error_invalid_credentials_message)
        pumpUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.findViewById<TextView>(R.id.textview_error_dialog_info)?.text?.toString() == message
        }
        pump(20)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signUpWithNewEmailLeadsToSurvey() {
        openAuthentication()
        click("button_sign_up")
        type("textinput_email", "new.user@example.com")
        type("textinput_password", "password9")
        click("button_sign_up")
        val nav = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_authentication_container) as NavHostFragment
        pumpUntil { nav.navController.currentDestination?.parent?.id == R.id.nav_graph_survey }
    }

    @Test
    fun forgotPasswordMailsACode() {
        openAuthentication()
        click("button_sign_in")
        click("button_forgot_password")
        type("forgot_password_email_input", "ben@example.com")
        click("forgot_password_send_email_button")
        pumpUntil { Backend.current.outbox.any { it.to == "ben@example.com" && it.code.isNotBlank() } }
    }

    private fun signIn(email: String, password: String) {
        openAuthentication()
        click("button_sign_in")
        type("textinput_email", email)
        type("textinput_password", password)
        click("button_sign_in")
    }

    private fun openAuthentication() {
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        pump(10)
    }

    private fun find(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        lateinit var view: View
        pumpUntil { activity.window.decorView.findViewById<View>(id)?.also { view = it }?.isShown == true }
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

    private fun pump(frames: Int) = repeat(frames) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        } catch (e: NullPointerException) {
            // Authentication ends with a locale update that recreates the activity; Robolectric's
            // recreate finds no view root for the new window (a host limit, not the app's).
            if (e.stackTrace.none { it.methodName == "recreate" }) throw e
        }
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            pump(1)
            Thread.sleep(20)
        }
    }

    private fun awaitStarted(): Intent {
        var next: Intent? = null
        pumpUntil {
            next = shadowOf(activity).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }
}
