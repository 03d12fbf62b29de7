package net.jalmelin.kitupapp.ui.main.library.mylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentMyListBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.book.bookAudio
import net.jalmelin.kitupapp.domain.models.book.bookReadModel
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import net.jalmelin.kitupapp.ui.main.library.LibraryBookListAdapter
import net.jalmelin.kitupapp.ui.main.library.LibraryEvents
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel
import net.jalmelin.kitupapp.ui.main.library.bookOption.BookOption
import net.jalmelin.kitupapp.utils.onError
import net.jalmelin.kitupapp.utils.onNotLoading

/**
 * The first library tab: the books the user added, paged from MyListViewModel. It works like
 * HistoryFragment, and a locked book opens the paywall instead of its options.
 */
@AndroidEntryPoint
class MyListFragment :
        Hilt_MyListFragment<FragmentMyListBinding>(R.layout.fragment_my_list) {

    private val myListViewModel by viewModels<MyListViewModel>()
    private val libraryViewModel by hiltNavGraphViewModels<LibraryViewModel>(R.id.nav_graph_library)

    private val bookListAdapter by lazy {
        LibraryBookListAdapter(::onBookOptionsClicked, myListViewModel::onBookClicked)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.rvLibraryBooks.adapter = bookListAdapter
    }

    private fun onBookOptionsClicked(statefulBook: StatefulBook) {
        libraryViewModel.sendLibraryEvent(LibraryEvents.OpenLibraryBookOptions(statefulBook.book.id, false))
    }

    override fun initListeners() {
        super.initListeners()
        binding.myListSwipeRefreshLayout.setOnRefreshListener { bookListAdapter.refresh() }
    }

    override fun observe() {
        super.observe()
        viewLifecycleOwner.lifecycleScope.launch {
            myListViewModel.favoriteBooksFlow.collectLatest { bookListAdapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            bookListAdapter.loadStateFlow.collectLatest(::evaluateCombinedLoadStates)
        }
        launchOnViewLifecycleOwnerScope {
            myListViewModel.myListEvents.collect { event ->
                when (event) {
                    is MyListViewModel.Events.OpenBookOptions -> libraryViewModel.sendLibraryEvent(
                        LibraryEvents.OpenBookOptions(event.id, event.isAudible)
                    )
                    is MyListViewModel.Events.ShowPaywall -> {
                        val action = Action.OpenBookOptions(event.id)
                        myListViewModel.savePaywallAction(action)
                        onPremiumContentRequested(PurchasableContentEvents.ShowPaywall(ActionKey.default, action))
                    }
                }
            }
        }
        launchOnViewLifecycleOwnerScope {
            libraryViewModel.libraryEventSharedFlow.flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    is LibraryEvents.BookOptionEvent -> onBookOption(event.bookOption)
                    LibraryEvents.UpdateBookList -> myListViewModel.invalidateBookList()
                    else -> {}
                }
            }
        }
    }

    private fun evaluateCombinedLoadStates(states: CombinedLoadStates) {
        val isListEmpty = bookListAdapter.itemCount == 0
        val isEmptyDataState = states.append.endOfPaginationReached and isListEmpty
        binding.rvLibraryBooks.visibility = if (!isEmptyDataState) View.VISIBLE else View.GONE
        setNoDataStateVisibility(isEmptyDataState)
        binding.myListLoadingLayout.bookLibraryProgressContainer.visibility =
            if (states.refresh is LoadState.Loading && isListEmpty) View.VISIBLE else View.GONE
        states.refresh
            .onNotLoading { binding.myListSwipeRefreshLayout.isRefreshing = false }
            .onError { setNoDataStateVisibility(true) }
    }

    private fun setNoDataStateVisibility(isVisible: Boolean) {
        binding.myListEmptyErrorLayout.bookListEmptyContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Read or listen to the chosen book, if it is among the loaded pages. */
    private fun onBookOption(bookOption: BookOption) {
        val book = bookListAdapter.snapshot().find { it?.book?.id == bookOption.bookId }?.book ?: return
        when (bookOption) {
            is BookOption.Listen -> book.bookAudio?.let {
                libraryViewModel.sendLibraryEvent(LibraryEvents.StartListeningBook(it))
            }
            is BookOption.Read -> libraryViewModel.sendLibraryEvent(LibraryEvents.StartReadingBook(book.bookReadModel))
        }
    }
}
