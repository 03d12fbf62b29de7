/*
 * Shows the survey welcome screen, using the survey view model scoped to the survey navigation
 * graph, and turns its continue button on once the UI is set up.
 */
package net.jalmelin.kitupapp.ui.survey

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentSurveyWelcomeBinding

@AndroidEntryPoint
class SurveyWelcomePage : Hilt_SurveyWelcomePage<FragmentSurveyWelcomeBinding>(R.layout.fragment_survey_welcome) {

    private val surveyViewModel: SurveyViewModel by hiltNavGraphViewModels(R.id.nav_graph_survey)

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // This page asks for no answer, so continue is enabled straight away.
        surveyViewModel.setContinueButtonEnabled(true)
    }
}
