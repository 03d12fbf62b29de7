package net.jalmelin.kitupapp

import android.os.Looper
import net.jalmelin.kitupapp.server.Backend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the tests on Robolectric with the app pointed at the backend stand-in on a loopback port. The
 * stand-in's classes stay outside Robolectric's sandbox, so a test reaches the same [StubBackend] as the app.
 */
class JalmelinTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("net.jalmelin.kitupapp.server")
            .build()

    init {
        Backend.url
    }
}

/** Runs the main looper, letting the app's background work land, until [done] holds or 10 s pass. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
