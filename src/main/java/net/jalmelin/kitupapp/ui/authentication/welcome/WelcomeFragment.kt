/*
 * Builds the welcome screen of the authentication flow: an onboarding carousel, sign-in and
 * sign-up buttons, and a language button. onCreate asks WelcomeViewModel for remote onboarding
 * configs and registers a listener for the language picked in the language bottom sheet. onResume
 * re-requests the current language. observe collects both view-model flows: configs fill the
 * carousel (or three local entries on error), and the language sets the flag icon and the
 * bottom-sheet argument. Language choices and button clicks go to the activity-scoped
 * AuthenticationViewModel before any navigation.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BasePageAdapterForFragment
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentWelcomeBinding
import net.jalmelin.kitupapp.datasource.network.remoteConfig.OnboardConfig
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel
import timber.log.Timber

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding>(R.layout.fragment_welcome) {

    private val welcomeViewModel: WelcomeViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so other fragments in the same activity share this instance
     * and its language and click events.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The exit scale shrinks this screen when navigating forward, and the reenter scale grows
        // it back on return, both with the large motion duration.
        exitTransition = MaterialElevationScale(/* growing= */ false).apply {
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
        }
        reenterTransition = MaterialElevationScale(/* growing= */ true).apply {
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
        }

        // Registered in onCreate, not per view, so a result set while this fragment is on the back
        // stack is still delivered once it is started again.
        setLanguageChangeListener()

        // Runs once per fragment creation; the outcome arrives through the configs flow collected
        // in observe.
        welcomeViewModel.getRemoteConfigs()
    }

    private fun setLanguageChangeListener() {
        setFragmentResultListener("SELECTED_LANGUAGE_REQUEST_KEY") { _, bundle ->
            val appLanguage = bundle.getSerializable("SELECTED_LANGUAGE_KEY") as? AppLanguage
            appLanguage?.let {
                Timber.e("Selected language: $it")
                onLanguageSelectedAs(it)
            }
        }
    }

    private fun onLanguageSelectedAs(applicationLanguage: AppLanguage) {
        Timber.e("Selected language: $applicationLanguage")
        authenticationViewModel.onLanguageSelectedAs(applicationLanguage)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter/return transition until the view is about to draw, so the shared-element
        // animation runs against laid-out views.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on every resume; the result comes back through appLanguageStateFlow, which
        // updates the icon and the button listener.
        welcomeViewModel.getApplicationLanguage()
    }

    override fun initListeners() {
        with(binding) {
            buttonSignIn.setOnClickListener { buttonSignIn() }
            buttonSignUp.setOnClickListener { buttonSignUp() }
        }
    }

    private fun buttonSignIn() {
        // The analytics event is sent before navigating, while this fragment is still the current
        // destination.
        authenticationViewModel.sendSignInClickEvent()
        navigateToSignIn()
    }

    private fun navigateToSignIn() {
        // Get the shared element and its transition name.
        val button = binding.buttonSignIn
        // Must match the transition name on the sign-in screen's container, or the shared-element
        // morph has no target.
        val transitionName = "shared_element_container_signin"

        // Setup the transition to the second fragment.
        val extras = FragmentNavigatorExtras(button to transitionName)
        val directions = WelcomeFragmentDirections.actionWelcomeFragmentToSignInFragment()
        navigate(navigateDirections = directions, extras = extras)
    }

    private fun buttonSignUp() {
        authenticationViewModel.sendSignUpClickEvent()
        navigateToSignUp()
    }

    private fun navigateToSignUp() {
        // Get the shared element and its transition name.
        val button = binding.buttonSignUp
        // Same pairing as for sign-in, but against the sign-up screen's container.
        val transitionName = "shared_element_container_signup"

        // Setup the transition to the second fragment.
        val extras = FragmentNavigatorExtras(button to transitionName)
        val directions = WelcomeFragmentDirections.actionWelcomeFragmentToSignUpFragment()
        navigate(navigateDirections = directions, extras = extras)
    }

    override fun observe() {
        super.observe()

        launchOnViewLifecycleOwnerScope {
            // flowWithLifecycle uses the fragment lifecycle, so collection pauses below STARTED
            // and restarts with the latest state.
            welcomeViewModel.appLanguageStateFlow
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    state.onSuccess { applicationLanguage ->
                        changeLanguageIconBy(applicationLanguage)
                        // The click listener is replaced on each emission, so the bottom sheet
                        // receives the language that was current when it was opened.
                        setLocalizationButtonClickListenerBy(applicationLanguage)
                    }
                }
        }

        launchOnViewLifecycleOwnerScope {
            welcomeViewModel.configs
                .flowWithLifecycle(lifecycle)
                .collect { state: State<List<OnboardConfig>> ->
                    state
                        .onSuccess { configs ->
                            setOnboardBy(configs)
                        }
                        .onError { error ->
                            Timber.tag(TAG).e("Did not get remote configs using default configs")
                            // The error value is not used; three local titles are shown so the
                            // carousel is never left empty after a failed fetch.
                            setOnboardBy(defaultOnboard())
                        }
                }
        }
    }

    private fun setOnboardBy(configs: List<OnboardConfig>) {
        // Each emission builds a new adapter with one carousel page per config.
        binding.viewpagerAuthentication.adapter = BasePageAdapterForFragment(
            this,
            viewpagerFragments(configs)
        )
        binding.viewpagerDots.attachTo(binding.viewpagerAuthentication)
        binding.viewpagerAuthentication.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getOrNull skips positions with no config, and a null button text keeps the
                    // previous label; e.g. if page 1 has no loginButton, the sign-in label stays
                    // as page 0 set it.
                    configs.getOrNull(position)?.let { config ->
                        config.startButton?.let { binding.buttonSignUp.text = it }
                    }
                    configs.getOrNull(position)?.let { config ->
                        config.loginButton?.let { binding.buttonSignIn.text = it }
                    }
                    // Reports the selected page index, zero-based.
                    welcomeViewModel.sendPageSeenAnalyticEventBy(position)
                }
            }
        )
    }

    private fun viewpagerFragments(onboardingList: List<OnboardConfig>): Array<Fragment> {
        val imageList = onboardingImages()
        // Images repeat in a cycle of three: a fourth config (index 3) gets the image at index 0.
        return onboardingList.mapIndexed { index, onboard ->
            WelcomeCarouselFragment.newInstance(
                stringResource = onboard.title,
                imageResource = imageList[index % imageList.size],
            )
        }.toTypedArray()
    }

    private fun onboardingImages(): List<Int> {
        return listOf(
            R.drawable.jalmelin_splash_ic_foreground,
            R.drawable.welcome1,
            R.drawable.welcome2,
        )
    }

    private fun defaultOnboard(): List<OnboardConfig> {
        return listOf(
            OnboardConfig(title = getString(R.string.authentication_image_description_text_1)),
            OnboardConfig(title = getString(R.string.authentication_image_description_text_2)),
            OnboardConfig(title = getString(R.string.authentication_image_description_text_3)),
        )
    }

    private fun changeLanguageIconBy(appLanguage: AppLanguage) {
        when (appLanguage) {
            // Each language maps to its own flag drawable on the localization button.
            AppLanguage.English -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_en)
            AppLanguage.Turkish -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_tr)
            AppLanguage.Russian -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_ru)
            AppLanguage.French -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_fr)
            AppLanguage.Spanish -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_es)
            AppLanguage.Portuguese -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_pt)
            AppLanguage.Indonesian -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_id)
            AppLanguage.Thai -> binding.buttonLocalization.setIconResource(R.drawable.ic_flag_th)
        }
    }

    private fun setLocalizationButtonClickListenerBy(appLanguage: AppLanguage) {
        binding.buttonLocalization.setOnClickListener {
            // Passes the language this listener was bound with as the bottom sheet's
            // currentLanguage argument.
            navigate(WelcomeFragmentDirections
                .actionWelcomeFragmentToLanguageChangeBottomSheetAuthentication(
                    currentLanguage = appLanguage
                ))
        }
    }

    companion object {
        /**
         * Log tag used for the remote-config fallback message.
         */
        private const val TAG = "Onboard"
    }
}
