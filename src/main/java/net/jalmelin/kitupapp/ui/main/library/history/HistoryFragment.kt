/*
 * Shows the user's reading history as a paged list of books, with swipe-to-refresh, a loading
 * shimmer and an empty or error state. Paged data flows from historyViewModel.readBooksFlow into
 * bookListAdapter, and each change in the adapter's load states is passed to
 * evaluateCombinedLoadStates, which switches the list, shimmer and empty views. Taps on a book
 * send LibraryEvents through the LibraryViewModel shared across the library navigation graph.
 * Events coming back on that same flow start reading or listening by looking the book up in the
 * adapter's loaded items.
 */
package net.jalmelin.kitupapp.ui.main.library.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentHistoryBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.book.bookAudio
import net.jalmelin.kitupapp.domain.models.book.bookReadModel
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.ui.main.library.LibraryBookListAdapter
import net.jalmelin.kitupapp.ui.main.library.LibraryEvents
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel
import net.jalmelin.kitupapp.ui.main.library.bookOption.BookOption
import net.jalmelin.kitupapp.utils.onError
import net.jalmelin.kitupapp.utils.onNotLoading
import timber.log.Timber

@AndroidEntryPoint
class HistoryFragment :
        Hilt_HistoryFragment<FragmentHistoryBinding>(R.layout.fragment_history) {

    internal val historyViewModel by viewModels<HistoryViewModel>()
    /**
     * Scoped to nav_graph_library, so other fragments in that graph share this instance and its
     * event flow, and so do this fragment's own events.
     */
    private val libraryViewModel by hiltNavGraphViewModels<LibraryViewModel>(R.id.nav_graph_library)

    /**
     * Held by the fragment rather than by the view binding, so initUI reattaches the same adapter
     * and its loaded pages whenever a new view is created.
     */
    internal val bookListAdapter by lazy {
        LibraryBookListAdapter(
                ::onBookOptionsClicked,
                ::onBookClicked
        )
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        //Initialise book list
        with(binding.rvLibraryBooks) {
            layoutManager = LinearLayoutManager(context)
            adapter = bookListAdapter
        }
    }

    /**
     * Passes the book id with a fixed true flag, asking the library for its book options bottom
     * sheet.
     */
    internal fun onBookOptionsClicked(statefulBook: StatefulBook) {
        //Open library book options on bottom sheet
        libraryViewModel.sendLibraryEvent(
                LibraryEvents.OpenLibraryBookOptions(
                        statefulBook.book.id, true
                )
        )
    }

    /**
     * Sends the id together with whether the book is audible, so the receiver of OpenBookOptions
     * gets both without looking the book up again.
     */
    internal fun onBookClicked(statefulBook: StatefulBook) {
        //Open book options on bottom sheet
        libraryViewModel.sendLibraryEvent(
                LibraryEvents.OpenBookOptions(
                        statefulBook.book.id,
                        statefulBook.book.isAudible
                )
        )
    }

    /**
     * Initialise listeners here
     */
    override fun initListeners() {
        super.initListeners()

        //Swipe to refresh
        binding.historySwipeRefreshLayout.setOnRefreshListener {
            // Reloads the paged list; the swipe spinner is stopped later in
            // evaluateCombinedLoadStates, once the refresh state reaches onNotLoading.
            bookListAdapter.refresh()
        }
    }

    /**
     * Initialise observers here
     */
    override fun observe() {
        super.observe()

        //collect data as they are loaded
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest generation is shown.
            historyViewModel.readBooksFlow.collectLatest {
                bookListAdapter.submitData(it)
            }
        }

        /**
         * Observe load states , to
         *  show /hide data ,message , shimmers
         */
        viewLifecycleOwner.lifecycleScope.launch {
            bookListAdapter.loadStateFlow.collectLatest(::evaluateCombinedLoadStates)
        }

        //Event from library fragment
        launchOnViewLifecycleOwnerScope {
            // flowWithLifecycle only collects while the lifecycle is at least STARTED, so events
            // are not handled while the screen is in the background.
            libraryViewModel.libraryEventSharedFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { event ->
                        Timber.d("Library Event received by : ${javaClass.name}")
                        when (event) {
                            is LibraryEvents.BookOptionEvent -> {
                                // user decided to Read / Listen book
                                onBookOption(event)
                            }
                            // Invalidating makes the view model produce a fresh load, which
                            // reaches the adapter through readBooksFlow; any other event is
                            // ignored.
                            LibraryEvents.UpdateBookList -> {
                                // reload this tab
                                historyViewModel.invalidateBookList()
                            }
                            else -> {
                            }
                        }
                    }
        }
    }

    /**
     * Update UI by evaluating individual loadStates(Refresh, Append, Prepend).
     */
    internal fun evaluateCombinedLoadStates(states: CombinedLoadStates) {

        //List is empty after finishing pagination
        val isListEmpty = bookListAdapter.itemCount == 0
        // Empty means both that paging has reached its end and that no items are loaded. For
        // example, itemCount 0 with endOfPaginationReached false still leaves the list visible and
        // the empty state hidden.
        val isEmptyDataState =
                states.append.endOfPaginationReached and isListEmpty
        // The shimmer only shows while refreshing with no items loaded. A refresh over existing
        // items shows only the swipe spinner.
        val isRefreshing = states.refresh is LoadState.Loading

        // hide/show recycler view
        setBookRecyclerVisibility(!isEmptyDataState)

        //Hide/show No data UI
        setNoDataStateVisibility(isEmptyDataState)

        //Show loading shimmer when list is empty
        setShimmerVisibility(isRefreshing and isListEmpty)

        //Show No data state on error
        states.refresh
                .onNotLoading { hideProgressIndicators() }
                .onError { setNoDataStateVisibility(true) }
    }

    /**
     * Listen & Read book : forward the chosen option to the library
     */
    internal fun onBookOption(event: LibraryEvents.BookOptionEvent) {
        // Only Listen and Read are handled; each resolves the book by id in its own helper.
        when (event.bookOption) {
            is BookOption.Listen -> {
                // Listen book
                onListenBook(event)
            }
            is BookOption.Read -> {
                // Read  book
                onReadBook(event)
            }
        }
    }

    private fun onListenBook(bookOptionEvent: LibraryEvents.BookOptionEvent) {
        Timber.e("Listen Book " + bookOptionEvent.bookOption.bookId)
        // snapshot holds only the pages loaded so far, and its entries can be null placeholders.
        // If the book is not loaded, find returns null and nothing is sent.
        val statefulBook = bookListAdapter
                .snapshot()
                .find {
                    it?.book?.id == bookOptionEvent.bookOption.bookId
                }

        // No event is sent when the book has no audio model.
        statefulBook?.book?.bookAudio?.let {
            libraryViewModel.sendLibraryEvent(
                    LibraryEvents.StartListeningBook(it)
            )
        }
    }

    private fun onReadBook(bookOptionEvent: LibraryEvents.BookOptionEvent) {
        Timber.e("Read Book " + bookOptionEvent.bookOption.bookId)

        val statefulBook = bookListAdapter
                .snapshot()
                .find { it?.book?.id == bookOptionEvent.bookOption.bookId }
        // As with listening, a missing book or a null read model sends no event.
        statefulBook?.book?.bookReadModel?.let {
            libraryViewModel.sendLibraryEvent(
                    LibraryEvents.StartReadingBook(it)
            )
        }
    }

    private fun setShimmerVisibility(isVisible: Boolean) {
        binding.historyLoadingLayout.bookLibraryProgressContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun hideProgressIndicators() {
        // progressDialog may be null, so dismiss runs only when a dialog exists.
        progressDialog?.dismiss()
        binding.historySwipeRefreshLayout.isRefreshing = false
    }

    private fun setBookRecyclerVisibility(isVisible: Boolean) {
        binding.rvLibraryBooks.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setNoDataStateVisibility(isVisible: Boolean) {
        binding.historyEmptyErrorLayout.bookListEmptyContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showBookList() {
        binding.rvLibraryBooks.visibility = View.VISIBLE
    }

}
