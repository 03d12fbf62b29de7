/*
 * Exposes a paged stream of read books cached in viewModelScope, and lets the screen reload it by
 * invalidating the most recently created paging source.
 */
package net.jalmelin.kitupapp.ui.main.library.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.domain.models.book.StatefulBook

class HistoryViewModel
@Inject
constructor(private val bookPagingSourceFactory: BookPagingSource.Factory) : ViewModel() {

    private var currentPagingSource: BookPagingSource? = null
    val readBooksFlow: Flow<PagingData<StatefulBook>> = Pager(
        BookPagingSource.defaultPagingConfig(),
    ) { bookPagingSourceFactory.create().also { currentPagingSource = it } }
        .flow.cachedIn(viewModelScope)

    fun invalidateBookList() {
        // Invalidating makes Pager create a fresh source; before the flow is first collected, the
        // source is null and nothing happens.
        currentPagingSource?.invalidate()
    }
}
