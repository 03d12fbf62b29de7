/*
 * Runs a paged survey. Question models from the survey ViewModel's state flow build a ViewPager2
 * adapter that the user cannot swipe, and their images are preloaded with Glide. The continue
 * button drives the flow: it advances one page, or on the notification opt-in page requests
 * POST_NOTIFICATIONS first, and after the last page it reports completion and navigates to
 * personalization. The button's enabled flag mirrors a second ViewModel flow. pagerAdapter is
 * lateinit and is assigned only on a successful state, so continue handling requires that state to
 * have arrived.
 */
package net.jalmelin.kitupapp.ui.survey

import android.Manifest.permission
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentSurveyBinding
import net.jalmelin.kitupapp.extentions.areNotificationsEnabled
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel
import net.jalmelin.kitupapp.ui.survey.model.SurveyQuestionUIModel

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<FragmentSurveyBinding>(R.layout.fragment_survey) {

    private lateinit var pagerAdapter: SurveyPagerAdapter
    /**
     * Scoped to the nav_graph_survey back-stack entry, so this instance is shared with other
     * destinations in that graph and outlives this fragment.
     */
    private val surveyViewModel: SurveyViewModel by hiltNavGraphViewModels(R.id.nav_graph_survey)
    /**
     * Scoped to this fragment alone, unlike the survey ViewModel.
     */
    private val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()

    /**
     * Re-read on every access and consulted only when an adapter is built, so the opt-in page
     * reflects notification settings at that moment.
     */
    private val shouldShowNotifOptInPage: Boolean
        get() = !requireContext().areNotificationsEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        // Runs after super has created the view, so it repeats each time the view is recreated,
        // such as on return from the back stack.
        surveyViewModel.updateSurveyData()
    }

    override fun initListeners() {
        super.initListeners()
        binding.continueButton.setOnClickListener { resolveNextAction() }
    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // distinctUntilChanged keeps an equal repeated state from rebuilding the adapter.
            surveyViewModel.surveyUIStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .distinctUntilChanged()
                .collect { updateUIState(it) }
        }
        lifecycleScope.launch {
            surveyViewModel.continueButtonStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(binding.continueButton::setEnabled)
        }
    }

    private fun updateUIState(uiState: State<List<SurveyQuestionUIModel>>) {
        uiState.onSuccess { questionUIModels ->
            initPageAdapter(questionUIModels)
        }
    }

    /**
     * Runs on every distinct successful state, so each one replaces the adapter and registers
     * another page-change callback.
     */
    private fun initPageAdapter(questionUIModels: List<SurveyQuestionUIModel>) {
        binding.pager.run {
            isUserInputEnabled = false // Disable swiping by the user
            // Keeps up to three pages on each side of the current one alive, which avoids
            // recreating neighbouring question pages.
            offscreenPageLimit = 3
            pagerAdapter = SurveyPagerAdapter(
                this@SurveyFragment,
                questionUIModels,
                shouldShowNotifPage = shouldShowNotifOptInPage
            )
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Fires whenever the first question page becomes selected, not only the first
                    // time.
                    if (pagerAdapter.isFirstQuestionPage(position)) {
                        surveyViewModel.onSurveyStarted()
                    }
                }
            })
        }
        // Starts preloading as soon as the adapter exists, so later pages can show images from
        // Glide's cache.
        tryPreloadImages(questionUIModels)
    }

    private fun tryPreloadImages(questionUIModels: List<SurveyQuestionUIModel>) {
        questionUIModels.forEach { questionUIModel ->
            preloadWithGlide(questionUIModel.question.image)
            questionUIModel.statefulAnswers.forEach { answer ->
                preloadWithGlide(answer.iconUrl)
            }
        }
    }

    private fun preloadWithGlide(imageUrl: String?) {
        Glide.with(this)
            .load(imageUrl)
            .preload()
    }

    private fun resolveNextAction() {
        when {
            // On the opt-in page the button asks for permission instead of advancing; the result
            // callback then advances.
            pagerAdapter.isAtNotificationPage(binding.pager.currentItem) -> requestNotificationPermission()
            else -> goNextPageOrEndSurvey()
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices simply
        // move on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(permission.POST_NOTIFICATIONS)
        } else {
            goNextPageOrEndSurvey()
        }
    }

    private fun goNextPageOrEndSurvey() {
        // With 5 pages, currentItem 3 gives 4 < 5 and moves to page 4; at page 4, 5 < 5 is false
        // and the survey ends.
        when {
            (binding.pager.currentItem + 1) < pagerAdapter.itemCount -> binding.pager.currentItem++
            else -> onSurveyEnd()
        }
    }

    private fun onSurveyEnd() {
        surveyViewModel.onSurveyFinished()
        navigatePersonalizationPage()
    }

    /**
     * Registered as a property initializer, so registration happens during fragment construction,
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        onPostNotificationPermissionResult(it)
    }

    /**
     * The outcome is recorded and the dialog is marked seen whether or not permission was granted,
     * and the survey then continues either way.
     */
    private fun onPostNotificationPermissionResult(isGranted: Boolean) {
        notificationPermissionViewModel.onPermissionResult(isGranted)
        notificationPermissionViewModel.setUserAsSeenDialog()
        goNextPageOrEndSurvey()
    }

    private fun navigatePersonalizationPage() {
        val action = SurveyFragmentDirections.actionSurveyFragmentToSurveyPersonalizationFragment()
        findNavController().navigate(action)
    }
}
