/*
 * Shows the system splash screen while the view model decides where the app starts, then opens
 * that screen and finishes itself. The decision is started only on a fresh creation, and the view
 * model's events are collected while the activity is at least started. Each event maps to one
 * target activity. In debug builds the messaging token is also logged, which has no effect on
 * navigation.
 */
package net.jalmelin.kitupapp.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.extentions.openActivity
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.splash.update.UpdateRequestActivity
import net.jalmelin.kitupapp.utils.isDebug
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, as the splash screen library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The work is only started when no instance was retained across a configuration change,
        // since the view model outlives the activity and is already running it then.
        if (lastNonConfigurationInstance == null) {
            splashViewModel.initializeApp()
        }
        getFirebaseTokenIfDebug()
        // Always true, so the splash stays visible until this activity finishes and the chosen
        // screen replaces it.
        splashScreen.setKeepOnScreenCondition { true }

        observe()
    }

    private fun getFirebaseTokenIfDebug() {
        if (isDebug()) {
            // Only logs the result; a failed task is logged and otherwise ignored.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d("Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }

                val token = task.result
                Timber.d("FCM token: $token")
            }
        }
    }

    private fun observe() {
        collectSplashScreenEvents()
    }

    private fun collectSplashScreenEvents() {
        lifecycleScope.launch {
            lifecycle.let {
                // Collection pauses below STARTED; because the view model sends into an unbuffered
                // channel, an event sent meanwhile suspends the sender until collection resumes
                // instead of being lost.
                splashViewModel.splashScreenEvents.flowWithLifecycle(
                    it,
                    Lifecycle.State.STARTED
                ).collect { state ->
                    openCorrespondingPageAndFinishThisActivity(state)
                }
            }
        }
    }

    internal fun openCorrespondingPageAndFinishThisActivity(state: SplashScreenEvent) {
        when (state) {
            SplashScreenEvent.GoToMain -> openMainActivity()
            SplashScreenEvent.GoToLogin -> openAuthenticationActivity()
            SplashScreenEvent.UpdateRequired -> openUpdateRequestActivity()
        }

        // Finishing after opening the target keeps the splash off the back stack, so Back from
        // that screen does not return here.
        finish()
    }

    private fun openMainActivity() {
        openActivity(MainActivity::class.java)
    }

    private fun openAuthenticationActivity() {
        openActivity(AuthenticationActivity::class.java)
    }

    private fun openUpdateRequestActivity() {
        openActivity(UpdateRequestActivity::class.java)
    }
}
