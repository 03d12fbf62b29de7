/*
 * Runs three progress track animations one after another and shows each track's percent as it
 * advances. It then navigates to the main activity. The flag set at the end of the sequence links
 * the coroutine in initUI to onDestroyView, which finishes the host activity once the view is torn
 * down after that navigation.
 */
package net.jalmelin.kitupapp.ui.survey

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentSurveyPersonalizationBinding

@AndroidEntryPoint
class SurveyPersonalizationFragment :
        Hilt_SurveyPersonalizationFragment<FragmentSurveyPersonalizationBinding>(
                R.layout.fragment_survey_personalization) {

    companion object {
        const val PROGRESS_COMPLETE_DURATION = 2000L
    }

    private var hasPersonalizationEnded = false

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)

        lifecycleScope.launch {
            // repeatOnLifecycle starts this block each time the fragment reaches RESUMED and
            // cancels it when the fragment drops below that state, so an interrupted sequence
            // starts again from the first track.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.progressTrackContainer1.animateToEndSuspend { progress ->
                    updateProgressPercent(binding.progress1Percent1, progress)
                }

                binding.progressTrackContainer2.animateToEndSuspend { progress ->
                    updateProgressPercent(binding.progress1Percent2, progress)
                }

                binding.progressTrackContainer3.animateToEndSuspend { progress ->
                    updateProgressPercent(binding.progress1Percent3, progress)
                }

                // The flag is set before navigating, so the onDestroyView call that follows the
                // navigation sees it and finishes the activity.
                hasPersonalizationEnded = true
                navigateHome()
            }
        }
    }

    private fun updateProgressPercent(textView: TextView, progress: Int) {
        textView.isVisible = true
        textView.text = getString(R.string.survey_personalization_progress_percent, progress)
    }

    private fun navigateHome() {
        // The boolean extra is passed as arguments to the main activity destination.
        val args = bundleOf(
            "FROM_QUIZ_EXTRA_KEY" to true
        )
        findNavController().navigate(
            R.id.action_surveyPersonalizationFragment_to_mainActivity,
            args
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (hasPersonalizationEnded) {
            requireActivity().finish()
        }
    }
}
