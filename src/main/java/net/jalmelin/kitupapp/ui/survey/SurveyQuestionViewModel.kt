/*
 * Holds the selection state of one survey question and publishes it as a State flow. setQuestion
 * must run first: it sets questionUIModel and the selected ids and emits Success, and before that
 * handleAnswerSelection finds no answers and returns. Each tap edits selectedAnswerIds, then
 * updateUiState rebuilds every answer's selected and enabled flags from that list.
 */
package net.jalmelin.kitupapp.ui.survey

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.ui.survey.model.SurveyAnswerUIModel
import net.jalmelin.kitupapp.ui.survey.model.SurveyQuestionUIModel

class SurveyQuestionViewModel @Inject constructor(
) : ViewModel() {

    private val _questionUIStateFlow: MutableStateFlow<State<SurveyQuestionUIModel>> =
        MutableStateFlow(State.Initial)
    val questionUIStateFlow: StateFlow<State<SurveyQuestionUIModel>> = _questionUIStateFlow.asStateFlow()

    private val selectedAnswerIds = mutableListOf<String>()
    lateinit var questionUIModel: SurveyQuestionUIModel
        private set

    /**
     * Null before setQuestion, since the state then holds no data.
     */
    private val answers: List<SurveyAnswerUIModel>?
        get() = _questionUIStateFlow.value.data()?.statefulAnswers

    fun setQuestion(questionUIModel: SurveyQuestionUIModel) {
        this.questionUIModel = questionUIModel
        // Clearing first keeps ids from a previously set question from carrying over.
        selectedAnswerIds.clear()
        selectedAnswerIds.addAll(questionUIModel.statefulAnswers.filter { it.isSelected }.map { it.id })
        _questionUIStateFlow.value = State.Success(this.questionUIModel)
    }

    fun handleAnswerSelection(id: String) {
        // Unknown ids are ignored, with no state update.
        val answer = answers?.firstOrNull { it.id == id } ?: return

        when {
            // on annule ce qui a été sélectionné
            answer.isSelected -> removeSelection(id)

            // A disabled answer is taken only when the question type allows at most one selection,
            // by swapping: with A selected, tapping B removes A and adds B.
            answer.isEnabled -> addSelection(id)

            // choix unique : la nouvelle réponse remplace l'ancienne
            questionUIModel.question.questionType.isAtMostOneSelectable() -> swapSelected(id)

            else -> {
            }
        }

        updateUiState()
    }

    private fun addSelection(id: String) {
        selectedAnswerIds.add(id)
    }

    private fun removeSelection(id: String) {
        selectedAnswerIds.remove(id)
    }

    private fun swapSelected(idToBeSelected: String) {
        val swappee = answers?.firstOrNull { it.isSelected }?.id?.apply {
            removeSelection(this)
        }

        // If no answer was selected, nothing is removed and the tap changes nothing.
        if (swappee != null) addSelection(idToBeSelected)

    }

    private fun updateUiState() {

        // With maxSelection 2 and two ids selected this is true, so every unselected answer is
        // disabled; deselecting one enables all again.
        val hasReachedMax = selectedAnswerIds.size == questionUIModel.question.maxSelection

        _questionUIStateFlow.update { current ->
            val updatedQuestion = current.data()?.copy(
                statefulAnswers = current.data()?.statefulAnswers?.map { answer ->
                    val isSelected = selectedAnswerIds.any { it == answer.id }
                    answer.copy(
                        isSelected = isSelected,
                        isEnabled = isSelected || !hasReachedMax
                    )
                }.orEmpty()
            )

            // Without data the state stays as it was.
            if (updatedQuestion != null) State.Success(updatedQuestion) else current
        }

    }
}
