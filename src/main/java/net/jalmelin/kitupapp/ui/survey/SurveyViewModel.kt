/*
 * Loads the survey questions into a State flow and serves single questions from it by id. It also
 * holds the enabled state of a continue button that the survey pages toggle. It sends the quiz
 * started analytics event at most once, guarded by a flag in SavedStateHandle. It sends the
 * completed event with the user's id and email. updateSurveyData must have produced data before
 * getQuestion is called.
 */
package net.jalmelin.kitupapp.ui.survey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.extentions.toState
import net.jalmelin.kitupapp.ui.survey.model.SurveyAnswerUIModel
import net.jalmelin.kitupapp.ui.survey.model.SurveyQuestionUIModel

class SurveyViewModel @Inject constructor(
    private val surveyRepository: SurveyRepository,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Key in SavedStateHandle marking that the started event was sent, so the flag is kept
         * when the view model's state is saved and restored.
         */
        const val SURVEY_STARTED_KEY = "survey_started"
    }

    private val _surveyUIStateFlow: MutableStateFlow<State<List<SurveyQuestionUIModel>>> =
        MutableStateFlow(State.Initial)
    val surveyUIStateFlow: StateFlow<State<List<SurveyQuestionUIModel>>> = _surveyUIStateFlow.asStateFlow()

    private val _continueButtonStateFlow = MutableStateFlow(false)
    val continueButtonStateFlow: StateFlow<Boolean> = _continueButtonStateFlow.asStateFlow()


    private fun isSendStartedEvent() = savedStateHandle.get<Boolean>(SURVEY_STARTED_KEY) ?: false
    private fun setSendStartedEvent(value: Boolean) = savedStateHandle.set(SURVEY_STARTED_KEY, value)

    fun updateSurveyData() {
        viewModelScope.launch {
            // Each question is wrapped with its answers converted to SurveyAnswerUIModel, then the
            // result is turned into a State and emitted.
            surveyRepository.getQuestions()
                .map { questions ->
                    questions.map {
                        SurveyQuestionUIModel(
                            it,
                            it.answers.map { ans -> SurveyAnswerUIModel.from(ans) }
                        )
                    }
                }
                .toState()
                .run { _surveyUIStateFlow.emit(this) }
        }
    }

    fun getQuestion(id: String): SurveyQuestionUIModel {
        val questions = _surveyUIStateFlow.value.data()
        // Throws NullPointerException when the survey has no data yet or no question has this id.
        return questions?.firstOrNull { it.question.id == id }!!
    }

    fun setContinueButtonEnabled(isEnabled: Boolean) {
        _continueButtonStateFlow.value = isEnabled
    }

    fun onSurveyStarted() {
        // The flag is set only after sending, so each saved state sends the event at most once.
        if(isSendStartedEvent()) return
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.Quiz.started())
        setSendStartedEvent(true)
    }

    fun onSurveyFinished() {
        viewModelScope.launch {
            // Only a successful user lookup sends the completed event; on failure nothing is sent.
            getUserInfoUseCase()
                .onSuccess {
                    sendAnalyticEventUseCase.sendEvent(
                        AnalyticEvent.Quiz.completed(
                            it.id,
                            it.email
                        )
                    )
                }
        }
    }
}
