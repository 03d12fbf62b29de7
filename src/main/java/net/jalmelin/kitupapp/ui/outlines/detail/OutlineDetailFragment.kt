/*
 * Shows the books of one outline in a paged list under a collapsing toolbar that carries the
 * outline's name and image, and lets the user open a book or add it to or remove it from the
 * library. Paged data flows from the view model's booksFlow into BookListAdapter. The adapter's
 * load state then decides which of the list, the progress view and the empty/error view is
 * visible. Toggle results come back from the view model as ToggleState events, which either show a
 * toast or pass a failed book id to the adapter.
 */
package net.jalmelin.kitupapp.ui.outlines.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentOutlineDetailBinding
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.gone
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.extentions.load
import net.jalmelin.kitupapp.extentions.show
import net.jalmelin.kitupapp.extentions.verticalLinearLayoutManaged
import net.jalmelin.kitupapp.ui.bookList.BookListAdapter
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import timber.log.Timber

@AndroidEntryPoint
class OutlineDetailFragment :
    Hilt_OutlineDetailFragment<FragmentOutlineDetailBinding>(R.layout.fragment_outline_detail) {

    companion object{
        const val OUTLINE_TITLE_ARGS_KEY = "outlineTitle"
        const val OUTLINE_ID_ARGS_KEY = "outlineId"
        const val OUTLINE_IMAGE_ARGS_KEY = "outlineImage"
    }

    private val outlineDetailViewModel : OutlineDetailViewModel by viewModels()

    /**
     * A locked toggle never changes the book; it asks for the paywall with the default key and the
     * AddBookToLibrary action.
     */
    private val onLockedToggleClicked : () -> Unit = {
        onPremiumContentRequested(
             PurchasableContentEvents.ShowPaywall(
                 key = ActionKey.default, action = Action.AddBookToLibrary
             )
        )
    }

    /**
     * Lazy, so the adapter is built on first access in initUI, after every property has been
     * initialized. An eager initializer would run before onBookItemCLicked below is assigned and
     * would pass null.
     */
    private val bookListAdapter: BookListAdapter by lazy {
        BookListAdapter(
            onBookItemCLicked,
            ::onBookAddRemoveToggled,
            onLockedToggleClicked
        )
    }


    /**
     * Pairs the clicked card with the shared transition name so the book detail screen can animate
     * from it. The third argument is ignored.
     */
    private val onBookItemCLicked: (View, String, String) -> Unit = { view, bookId, _ ->
        Timber.d("Book Clicked : "+bookId)
        val extras = FragmentNavigatorExtras(
            view to getString(R.string.book_card_detail_transition_name)
        )
        navigate(
            OutlineDetailFragmentDirections.actionOutlineDetailFragmentToBookDetailFragment(bookId),
            extras
        )
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.rvOutlineBookList.verticalLinearLayoutManaged()
        binding.rvOutlineBookList.adapter = bookListAdapter

        binding.outlineBookListBackButton.goBackOnClick()

        // The title and image are read from the view model rather than from this fragment's
        // arguments.
        binding.collapsingToolbarLayoutOutlineBookList.title = outlineDetailViewModel.outlineName
        binding.toolbarOutlineBookListImage.load(outlineDetailViewModel.outlineImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delays the enter transition until the view is about to draw its first frame. Without the
        // matching start call the transition would stay postponed.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    private fun onBookAddRemoveToggled(book: StatefulBook, isAdded: Boolean) {
        Timber.d("Book State Toggled : bookId(${book.book.id}), isAdded: $isAdded")
        outlineDetailViewModel.onBookStateToggled(book, isAdded)
    }

    override fun observe() {
        super.observe()
        collectOutlineDetail()
        collectToggleEvents()
    }

    private fun collectOutlineDetail() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when a newer PagingData arrives, so
            // only the latest one is kept.
            outlineDetailViewModel.booksFlow.collectLatest{
                bookListAdapter.submitData(it)
            }
        }
        collectLoadState()
    }

    /*
    *
    * Collects the adapter's load state. The progress bar is shown only while the first page
    * is loading and the list is still empty; the list and the empty/error view are shown or
    * hidden depending on the refresh state and the item count.
    * */
    private fun collectLoadState() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the lifecycle
            // reaches STARTED again.
            bookListAdapter
                .loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    val isListEmpty = state.refresh is LoadState.NotLoading && bookListAdapter.itemCount == 0

                    // For example, a finished refresh with 0 items hides the list and the app bar
                    // and shows the empty message. With 5 items, both stay visible.
                    binding.rvOutlineBookList.isGone = isListEmpty
                    binding.appbarOutlineBookList.isGone = isListEmpty

                    if (isListEmpty)
                        showEmptyContentError()

                    // A failed refresh shows the same message only when nothing is loaded; an
                    // error after items are shown leaves them on screen.
                    if (state.refresh is LoadState.Error && bookListAdapter.itemCount == 0)
                        showEmptyContentError()

                    // A refresh that is loading while 20 items are already shown keeps the
                    // progress view hidden and the list visible.
                    val shouldShowProgressBar = state.refresh is LoadState.Loading && bookListAdapter.itemCount == 0

                    showOrHideProgressBy(shouldShowProgressBar)

                    // Only during a first load with no items are the list and the empty view
                    // hidden behind the progress view.
                    if (shouldShowProgressBar) {
                        hideContent()
                        hideEmptyContentView()
                    }
                }
        }
    }

    private fun collectToggleEvents() = launchOnViewLifecycleOwnerScope() {
        // Added and Removed each show their own short toast.
        outlineDetailViewModel.toggleBookState
            .flowWithLifecycle(lifecycle)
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

                if (it is ToggleState.Failed) {
                    // A failure shows no toast; it only hands the book id to the adapter.
                    bookListAdapter.notifyBookToggleFailed(it.bookId)
                }
            }
    }

    private fun hideContent() {
        binding.rvOutlineBookList.gone()
        binding.appbarOutlineBookList.gone()
    }

    private fun hideEmptyContentView(){
        binding.outlineBookListEmptyErrorLayout.bookListEmptyContainer.gone()
    }

    private fun showOrHideProgressBy(isLoading : Boolean){
        binding.outlineBookListLoadingLayout.bookLibraryProgressContainer.isVisible = isLoading
    }

    private fun showEmptyContentError(){
        // The text is set on every call, so the empty and the error case share one message.
        with(binding.outlineBookListEmptyErrorLayout) {
            bookListEmptyContainer.show()
            emptyContentText.text = getString(R.string.book_list_empty_error_text)
        }
    }
}
