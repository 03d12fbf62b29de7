/*
 * Exposes the outlines from the repository's home book lists to the UI as a stream of State values
 * holding short outline models. On construction it starts collecting the repository's home-list
 * flow in viewModelScope. Each success is passed through the mapper, each failure is passed on
 * unchanged, and both are turned into a State. getAllOutlines only asks the repository to emit
 * again, and the fresh value reaches observers through that same running collection rather than
 * through a return value.
 */
package net.jalmelin.kitupapp.ui.outlines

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
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort
import net.jalmelin.kitupapp.extentions.toState

@HiltViewModel
class OutlinesViewModel @Inject constructor(
    private val bookRepository: BookRepository,
    private val outlineShortMapper: Mapper<List<Outline>, List<OutlineShort>>
) : ViewModel() {

    private val _outlinesMutableStateFlow =
        MutableStateFlow<State<List<OutlineShort>>>(State.Initial)
    val outlinesStateFlow: StateFlow<State<List<OutlineShort>>>
        get() = _outlinesMutableStateFlow

    init {
        viewModelScope.launch {
            // emitAll suspends for as long as the repository flow runs, so each later emission
            // replaces the current state; until the first one arrives, observers see
            // State.Initial.
            _outlinesMutableStateFlow.emitAll(
                bookRepository
                    .getHomeBookListsFlow()
                    .map { result ->
                        result
                            .fold(
                                onSuccess = { bookLists ->
                                    Result.success(
                                        outlineShortMapper.invoke(bookLists.outlines)
                                    )
                                },
                                onFailure = { throwable -> Result.failure(throwable) }
                            ).toState()
                    }
            )
        }
    }

    fun getAllOutlines() {
        viewModelScope.launch {
            bookRepository.signalHomeBookListEmit()
        }
    }
}
