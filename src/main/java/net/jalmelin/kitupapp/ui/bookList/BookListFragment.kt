/*
 * Shows a paged list of books for the request held by the view model, and lets the user open a
 * book, add or remove it, or hit a paywall for locked items. Paging data from the view model goes
 * into the adapter. The adapter's load states then choose between the list, an empty or error
 * panel, and a progress overlay. Toggle results from the view model come back as toasts or failure
 * notices to the adapter. Results from the detail screen patch the matching item's state in the
 * current adapter snapshot. Opening a book runs a shared-element navigation, and the enter
 * transition is postponed until the view is about to draw.
 */
package net.jalmelin.kitupapp.ui.bookList

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.databinding.FragmentBookListBinding
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.gone
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.extentions.show
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.extentions.verticalLinearLayoutManaged
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import com.google.android.material.transition.MaterialContainerTransform

@AndroidEntryPoint
class BookListFragment :
    Hilt_BookListFragment<FragmentBookListBinding>(R.layout.fragment_book_list) {
    companion object {
        const val BOOK_LIST_REQUEST_ARGS_KEY = "bookListRequest"
    }
    private val bookListViewModel: BookListViewModel by viewModels()

    /**
     * Lazy so it is built on first use. As a fragment property, the same instance outlives view
     * recreation. Its three callbacks are this fragment's handlers below.
     */
    private val bookListAdapter by lazy {
        BookListAdapter(
            ::onBookItemCLicked, ::onBookAddRemoveToggled, ::onLockedToggleClicked
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform used when this screen is entered through a shared element. It is
        // drawn within the navigation host container, with no scrim and surface-coloured
        // containers.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
            drawingViewId = R.id.nav_host_container
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
        // Registered in onCreate rather than with the view, so results sent while the view is gone
        // are still delivered once this fragment is started again.
        listenBookDetailFragmentResults()
    }


    private fun listenBookDetailFragmentResults() {
        // A missing toggle key reads as false. A missing id yields null, and that result is
        // ignored.
        setFragmentResultListener("BOOK_DETAIL_RESULT_REQUEST") { _, bundle ->
            val bookId = bundle.getString("BOOK_DETAIL_RESULT_BUNDLE_ID_KEY")
            val isAdded = bundle.getBoolean("BOOK_DETAIL_RESULT_BUNDLE_TOGGLE_KEY")
            bookId?.let {
                updateBookStateChangedInDetail(it, isAdded)
            }
        }
    }

    /**
     * Sets the state on the first snapshot item whose book id matches. An id with no match, or an
     * empty snapshot, changes nothing.
     */
    private fun updateBookStateChangedInDetail(bookId: String, isAdded: Boolean) {
        with(bookListAdapter.snapshot().items) {
            find { bookWithState -> bookWithState.book.id == bookId }
                .also { book ->
                book?.bookState = BookState.by(isAdded)
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holding the enter transition until the first pre-draw lets the shared element be laid
        // out before the transform starts.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.collapsingToolbarLayoutBookList.title = bookListViewModel.bookRequest.name
        binding.rvBookList.apply {
            verticalLinearLayoutManaged()
            adapter = bookListAdapter
        }
        // Replaces the adapter with one that adds load-state rows: the header tracks prepend
        // loading and the footer tracks append loading.
        binding.rvBookList.adapter = bookListAdapter.withLoadStateHeaderAndFooter(
            header = BookItemLoadStateAdapter(),
            footer = BookItemLoadStateAdapter()
        )
        binding.bookListBackButton.goBackOnClick()
    }


    /**
     * Locked items never toggle directly. They route to the paywall with the default key, tagged
     * as an add-to-library action.
     */
    private fun onLockedToggleClicked() {
        onPremiumContentRequested(
            PurchasableContentEvents.ShowPaywall(
                ActionKey.default, Action.AddBookToLibrary
            )
        )
    }

    private fun onBookAddRemoveToggled(book: StatefulBook, isAdded: Boolean) {
        // The add event is sent only on adds, but the favourite toggle runs for both adds and
        // removes.
        if (isAdded) bookListViewModel.sendBookAddEventBy(book.book.name)
        bookListViewModel.toggleBookFavorite(book, isAdded)
    }

    private fun onBookItemCLicked(sharedView: View, bookId: String, bookTitle: String) {
        bookListViewModel.sendBookOpenEventBy(bookTitle)
        navigateToBookDetail(sharedView, bookId)
    }

    /**
     * The clicked view is passed as a shared element under the resource transition name, alongside
     * directions that carry the book id.
     */
    private fun navigateToBookDetail(sharedView: View, bookId: String) {
        val transitionName = getString(R.string.book_card_detail_transition_name)
        val extras = FragmentNavigatorExtras(sharedView to transitionName)
        val directions =
            BookListFragmentDirections.actionBookListFragmentToBookDetailFragment(
                bookId
            )
        navigate(directions, extras)
    }

    override fun observe() {
        super.observe()
        collectBooks()
        collectBookToggleState()
    }


    private fun collectBooks() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a submitData that is still suspended once newer paging data
            // arrives.
            bookListViewModel.booksFlow.collectLatest { booksWithState ->
                bookListAdapter.submitData(booksWithState)
            }
        }

        // Collected in the view's lifecycleScope, since it touches binding; the order of the
        // checks matters because the empty view is first shown for an empty finished refresh, then
        // the loading case hides it again.
        viewLifecycleOwner.lifecycleScope.launch {
            bookListAdapter.loadStateFlow.collect { states ->
                val shouldDisplayErrorView =
                    states.refresh is LoadState.NotLoading && bookListAdapter.itemCount == 0
                binding.rvBookList.isVisible = shouldDisplayErrorView.not()
                binding.appbarBookList.isVisible = shouldDisplayErrorView.not()

                binding.bookListEmptyErrorLayout.bookListEmptyContainer.isVisible =
                    shouldDisplayErrorView
                // A failed refresh with no items gets the error text. When refresh is Error, the
                // flag above is false and the panel was just hidden, so this call re-shows it.
                if (states.refresh is LoadState.Error
                    && bookListAdapter.itemCount == 0
                ) {
                    showEmptyContentError()
                }
                // Progress shows only for a first load. A refresh while items are already
                // displayed keeps the list visible and the progress hidden.
                val isInitialLoading = states.refresh is LoadState.Loading
                        && bookListAdapter.itemCount == 0
                showOrHideProgressBy(isInitialLoading)
                if (isInitialLoading) {
                    hideContent()
                    hideEmptyContentView()
                }
            }
        }
    }

    private fun collectBookToggleState() {
        // flowWithLifecycle stops collection whenever the owner drops below started, so toasts
        // appear only while the screen is visible.
        launchOnViewLifecycleOwnerScope{ owner, _ ->
            bookListViewModel.toggleBookState
                .flowWithLifecycle(owner.lifecycle)
                .collect {
                    if (it is ToggleState.Added) {
                        Toast.makeText(
                            context,
                            getString(R.string.library_added_book_text),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (it is ToggleState.Removed) {
                        Toast.makeText(
                            context,
                            getString(R.string.library_removed_book_text),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // A failed toggle carries the affected book's id, and the adapter is notified
                    // by that id.
                    if (it is ToggleState.Failed) {
                        val bookId = it.bookId
                        bookListAdapter.notifyBookToggleFailed(bookId)

                    }
                }
        }

    }

    private fun showOrHideProgressBy(isLoading: Boolean) {
        binding.bookListLoadingLayout.bookLibraryProgressContainer.isVisible = isLoading
    }

    private fun hideContent() {
        binding.rvBookList.gone()
        binding.appbarBookList.gone()
    }

    private fun hideEmptyContentView() {
        binding.bookListEmptyErrorLayout.bookListEmptyContainer.gone()
    }

    private fun showEmptyContentError() {
        // The error text is set before the container is shown, so the panel never appears with
        // stale text.
        binding.bookListEmptyErrorLayout.bookListEmptyContainer.also {
            binding.bookListEmptyErrorLayout.emptyContentText.setText(getString(R.string.book_list_empty_error_text))
            it.show()
        }
    }


}
