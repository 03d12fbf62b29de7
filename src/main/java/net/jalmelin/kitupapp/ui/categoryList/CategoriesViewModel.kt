/*
 * Exposes the home screen's book categories to the UI as a state flow and forwards category
 * analytics events. On creation it collects the repository's home book lists flow for the life of
 * the view model. Each emission's categories pass through the stateful-book use case, and failures
 * pass through unchanged. getCategories refreshes by asking the repository to emit again, so it
 * relies on that collection already running.
 */
package net.jalmelin.kitupapp.ui.categoryList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.extentions.toState

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val bookRepository: BookRepository,
    private val createStatefulBookUseCase: CreateStatefulBookUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase
) : ViewModel() {

    /**
     * Starts as State.Initial, so collectors see that value until the repository's first emission
     * arrives.
     */
    private val _categoriesMutableStateFlow: MutableStateFlow<State<List<StatefulCategory>>> = MutableStateFlow(
        State.Initial)

    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val categoriesStateFlow: StateFlow<State<List<StatefulCategory>>>
        get() = _categoriesMutableStateFlow


    init {
        viewModelScope.launch {
            // emitAll suspends while the repository flow runs, keeping this coroutine alive until
            // viewModelScope is cancelled.
            _categoriesMutableStateFlow.emitAll(
                bookRepository.getHomeBookListsFlow().map {
                    // fold keeps a failed emission's error as a failed Result, so the UI receives
                    // it as state.
                    it.fold(
                        onSuccess = { homeBookListsDTOs ->
                            Result.success(homeBookListsDTOs.categories.map { categoryListDTO ->
                                createStatefulBookUseCase(categoryListDTO)
                            })
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    ).toState()
                }
            )
        }
    }

    fun getCategories() {

        viewModelScope.launch {
            // Asks the repository to emit the home book lists again
            bookRepository.signalHomeBookListEmit()
        }
    }

    fun sendCategoriesShownEvent() {
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.CategoryEvent.categoryShownAll())
    }

    fun sendCategoriesDetailOpenEvent(categoryName: String) {
        // The category name is passed to the event unchanged.
        sendAnalyticEventUseCase.sendEvent(AnalyticEvent.CategoryEvent.categoryDetailOpen(categoryName))
    }
}
