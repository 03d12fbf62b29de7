package net.jalmelin.kitupapp

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel
import net.jalmelin.kitupapp.ui.main.MainActivity
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowChoreographer
import java.lang.reflect.Method
import java.time.Duration

/**
 * Runs the app on Robolectric as its host: the manifest's content providers (Firebase's init among them)
 * are installed before the application starts, as a device does, and the app is pointed at the backend
 * stand-in on a loopback port. The stand-in's classes stay outside Robolectric's sandbox, so a test
 * reaches the same backend as the app.
 */
class JalmelinTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("net.jalmelin.kitupapp.server")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    init {
        Backend.url
        // A device's runtime has a last-resort handler for uncaught exceptions; without one, Crashlytics
        // ends the whole JVM.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
    }
}

/**
 * Moves the main looper's clock a frame at a time, as a device does, so the app's delays, debounces and
 * background results land, until [done] holds or 15 s pass.
 */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        frame()
        Thread.sleep(10)
    }
}

/**
 * Moves the main looper's clock one frame. Sign-in, sign-up and a language change end with a locale update that
 * recreates the activity; Robolectric's recreate finds no view root when it gives the new window focus (a host
 * limit, as with a plain `activity.recreate()`). The new activity is resumed by then, so that last step is let pass.
 */
fun frame() {
    try {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    } catch (e: NullPointerException) {
        if (e.stackTrace.none { it.methodName == "recreate" }) throw e
    }
}

/** Waits for the next activity that the app starts (one queue for the app and its activities) and gives its intent. */
fun awaitStarted(): Intent {
    var next: Intent? = null
    awaitUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** Plays the host's part in a bind: the app's binds with [intent] reach [service], as on a device. */
fun <T : Service> bound(service: T, intent: Intent): T = service.also {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it.javaClass), it.onBind(intent))
}

/**
 * A user's tap on the middle of [view], scrolled into the window first: the touch goes through the window to the
 * view that takes it there.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    frame()
    val at = IntArray(2).also(view::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Lets [millis] of the app's time pass, a frame at a time. */
fun pause(millis: Long) = System.currentTimeMillis().let { start -> awaitUntil { System.currentTimeMillis() - start > millis } }

/**
 * Starts MainActivity against a fresh backend and signs [email] in through the app's own sign-in view model,
 * once the signed-out start has settled (its failed user query ends in a sign-out).
 */
fun signedInMainActivity(email: String = "ada@example.com", password: String = "secret123"): MainActivity {
    Backend.fresh()
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    pause(1500)
    val signIn = ViewModelProvider(activity)[SignInViewModel::class.java]
    var signedIn = false
    activity.lifecycleScope.launch { signIn.userSignInStateSharedFlow.collect { if (it is State.Success) signedIn = true } }
    signIn.onSignInRequest(email, password)
    awaitUntil { signedIn }
    return activity
}
