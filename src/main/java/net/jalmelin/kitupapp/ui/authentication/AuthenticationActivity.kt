/*
 * Hosts the sign-in and sign-up screens and reacts to events from the shared view model. It
 * collects them only while the activity is at least started, applies locale changes, and on
 * success navigates to the main screen or to the survey graph.
 */
package net.jalmelin.kitupapp.ui.authentication

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.ActivityAuthenticationBinding

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity<ActivityAuthenticationBinding>() {

    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    /**
     * Looked up on each access. The cast throws if the container is missing or is not a
     * NavHostFragment, so read it only after the layout is inflated.
     */
    private val navHostFragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_authentication_container) as NavHostFragment)

    private val navController
        get() = navHostFragment.navController

    override fun observe() {
        super.observe()

        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so no
            // navigation runs while stopped.
            authenticationViewModel.authenticationEvent
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    resolveEvent(it)
                }
        }
    }

    private fun resolveEvent(event: AuthenticationEvent) {
        when (event) {
            is AuthenticationEvent.LocaleUpdate -> updateLocale(event.newLocale)
            is AuthenticationEvent.Authenticated -> onSuccessfulAuthentication(event)
        }
    }

    private fun onSuccessfulAuthentication(event: AuthenticationEvent.Authenticated) {
        when (event) {
            AuthenticationEvent.SignInDone -> navigateHome()
            AuthenticationEvent.SignUpDone -> navigateQuiz()
        }
    }

    private fun navigateHome() {
        // Passes false, since sign-in goes home without the survey.
        val args = bundleOf(
            "FROM_QUIZ_EXTRA_KEY" to false
        )

        navController.navigate(R.id.action_global_mainActivity, args)
    }

    private fun navigateQuiz() {
        navController.navigate(R.id.action_global_nav_graph_survey)
    }

    override fun getViewBinding() = ActivityAuthenticationBinding.inflate(layoutInflater)
}
