/*
 * Shows one survey question as a pager page, chosen by an id passed through its arguments.
 * onCreate reads the id, initUI wires the answer adapter to the question view model's selection
 * handler and seeds that view model with the question taken from the survey view model shared
 * across the survey nav graph. observe then redraws the title, optional image and answer list on
 * each state. The continue button lives in the shared view model, so only the resumed page updates
 * it.
 */
package net.jalmelin.kitupapp.ui.survey

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentSurveyQuestionBinding
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import net.jalmelin.kitupapp.extentions.load
import net.jalmelin.kitupapp.ui.survey.model.SurveyQuestionUIModel

@AndroidEntryPoint
class SurveyQuestionPage :
    Hilt_SurveyQuestionPage<FragmentSurveyQuestionBinding>(R.layout.fragment_survey_question) {

    /**
     * Scoped to the survey nav graph, so every page sees the same instance and the same continue
     * button state.
     */
    private val surveyViewModel by hiltNavGraphViewModels<SurveyViewModel>(R.id.nav_graph_survey)
    /**
     * Scoped to this fragment, so each page keeps its own answer selections.
     */
    private val questionViewModel by viewModels<SurveyQuestionViewModel>()

    private lateinit var adapter: SurveyAnswerAdapter
    private lateinit var questionId: String

    companion object {
        private const val ID_ARGS_KEY: String = "id_args_key"

        fun newInstance(id: String): SurveyQuestionPage =
            SurveyQuestionPage().apply {
                arguments = bundleOf(ID_ARGS_KEY to id)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must come from newInstance; it is read here so initUI can look up the question.
        questionId = arguments?.getString(ID_ARGS_KEY)!!
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        adapter = SurveyAnswerAdapter(questionViewModel::handleAnswerSelection)
        binding.answersRecycler.adapter = adapter
        questionViewModel.setQuestion(surveyViewModel.getQuestion(questionId))

    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            questionViewModel
                .questionUIStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    updateUIState(it)
                }
        }
    }

    private fun updateUIState(state: State<SurveyQuestionUIModel>) {
        // Only success states change the view; other states leave it as it was.
        state.onSuccess {
            Log.d("asdxx", it.toString())
            binding.title.text = it.question.title
            // A blank or null image leaves whatever image was shown before.
            it.question.image.takeIf { str -> str.isNotNullOrEmptyOrBlank() }?.let { url ->
                binding.questionImage.load(url)
            }
            adapter.submitList(it.statefulAnswers)
            // The pager keeps the next pages started; only the shown page sets the shared button.
            if (isResumed) updateContinueButtonEnabled(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates that arrived while this page was not resumed skipped the button, so the current
        // data is applied again here.
        questionViewModel.questionUIStateFlow.value.data()?.let(::updateContinueButtonEnabled)
    }

    private fun updateContinueButtonEnabled(questionUIModel: SurveyQuestionUIModel) {
        // Optional questions always allow continuing. Mandatory ones allow it only when at least
        // one answer is selected.
        val isEnabled: Boolean = when {
            questionUIModel.question.isMandatory -> {
                questionUIModel.statefulAnswers.any {
                    it.isSelected
                }
            }
            else -> true
        }
        // A mandatory question with no answer selected disables the button; selecting one answer
        // enables it.
        surveyViewModel.setContinueButtonEnabled(isEnabled)
    }
}
