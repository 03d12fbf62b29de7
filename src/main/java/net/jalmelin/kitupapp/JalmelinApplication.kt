/*
 * Sets up app-wide logging when the process starts: Timber debug logging only in debug builds, and
 * Crashlytics crash reporting in every build.
 */
package net.jalmelin.kitupapp

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import net.jalmelin.kitupapp.utils.isDebug
import timber.log.Timber

@HiltAndroidApp
class JalmelinApplication : Hilt_JalmelinApplication() {
    override fun onCreate() {
        super.onCreate()

        if (isDebug()) {
            plantTimberDebugTree()
        }

        // Enabling collection in code overrides any manifest setting for Crashlytics.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun plantTimberDebugTree() {
        Timber.plant(Timber.DebugTree())
    }
}
