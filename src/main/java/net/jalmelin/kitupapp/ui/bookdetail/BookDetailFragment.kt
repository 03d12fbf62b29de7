/*
 * Shows one book's detail screen, loading it through the view model the first time the collected
 * state is Initial and then rendering success, loading or error states. The
 * add/remove-from-library checkbox is managed so that only user taps reach the view model: its
 * listener is detached whenever code sets the checked value or a toggle is in flight, then
 * reattached. Toggle outcomes come back as view model events that show a toast or revert the
 * checkbox, and each user toggle is also published as a fragment result keyed by the companion
 * constants. Listen and read requests go from the view model's events to the main view model, and
 * the Instagram button renders a story image from the loaded book.
 */
package net.jalmelin.kitupapp.ui.bookdetail

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentBookDetailBinding
import net.jalmelin.kitupapp.domain.models.Tag
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.book.StatefulBookDetail
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.gone
import net.jalmelin.kitupapp.extentions.horizontalLinearLayoutManaged
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url
import net.jalmelin.kitupapp.extentions.removeCheckedChangeListener
import net.jalmelin.kitupapp.extentions.show
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import net.jalmelin.kitupapp.ui.main.homepage.CarouselBookListAdapter
import net.jalmelin.kitupapp.utils.JalmelinFileProvider
import net.jalmelin.kitupapp.utils.instagram.InstagramShare
import net.jalmelin.kitupapp.utils.instagram.InstagramStoryImageMaker

@AndroidEntryPoint
class BookDetailFragment :
    Hilt_BookDetailFragment<FragmentBookDetailBinding>(R.layout.fragment_book_detail) {

    /**
     * Scoped to this fragment, so it outlives view recreation and still holds the last detail
     * state when the view is rebuilt.
     */
    private val bookDetailViewModel: BookDetailViewModel by viewModels()
    private val bookDetailFragmentArgs by navArgs<BookDetailFragmentArgs>()
    /**
     * Both helpers are created with the fragment instance itself, when the fragment object is
     * constructed and before onCreate runs.
     */
    private val instagramShare = InstagramShare(
        fragment = this,
        appFacebookIdRes = R.string.facebook_app_id,
    )
    private val storyImageMaker = InstagramStoryImageMaker(
        fragment = this,
    )

    /**
     * Held by the fragment rather than the view, so the same adapter instance is reattached to
     * each newly inflated RecyclerView in initUI.
     */
    private val suggestedBookListAdapter by lazy {
        CarouselBookListAdapter(
            onItemClicked = this::onBookItemCLicked,
            onAddRemoveToggleButtonClicked = this::onBookAddRemoveToggled,
            onLockedToggleButtonClicked = this::onLockedToggleClicked
        )
    }

    private val tagAdapter by lazy {
        TagAdapter(this::onTagClicked)
    }

    /**
     * Read from the navigation arguments on every access; revertToggleButtonState compares failed
     * toggle ids against it to tell this screen's book from a suggested one.
     */
    val bookId: String get() = bookDetailFragmentArgs.bookId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform draws within the nav host container, with no scrim, and uses the
        // theme's surface color for every container colour.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_container
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
        }
        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is held until the first pre-draw of the view, so the transition
        // starts once the view is ready to draw its first frame.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.run {
            setUpHorizontalRvWithAdapter(suggestedRecycler, suggestedBookListAdapter)
            setUpHorizontalRvWithAdapter(rvBookDetailTags, tagAdapter)
        }
    }

    private fun setUpHorizontalRvWithAdapter(
        recyclerView: RecyclerView,
        rvAdapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.run {
            horizontalLinearLayoutManaged()
            adapter = rvAdapter
        }
    }

    internal fun onBookItemCLicked(bookId: String) {
        // Opens another instance of this same screen for the tapped suggestion, so detail screens
        // stack on top of each other.
        navigate(BookDetailFragmentDirections.actionBookDetailFragmentToBookDetailFragment(bookId))
    }

    internal fun onBookAddRemoveToggled(book: StatefulBook, isChecked: Boolean) {
        // The suggestion's own book is passed explicitly, unlike the main checkbox listener, which
        // passes only the new checked flag.
        bookDetailViewModel.toggleBookFavorite(book.book, isChecked)
    }

    internal fun onLockedToggleClicked() {
        onPremiumContentRequested(
            PurchasableContentEvents.ShowPaywall(
                ActionKey.BookDetail,
                Action.AddBookToLibrary
            )
        )
    }

    internal fun onTagClicked(view: View, tagId: String, label: String) {
        bookDetailViewModel.sendTagOpenEvent(label)
        navigateToTagsBookList(view, tagId, label)
    }

    private fun navigateToTagsBookList(view: View, tagId: String, label: String) {
        val transitionName = getString(R.string.book_list_transition_name)
        // Pairs the tapped tag view with the list screen's transition name so the tag animates
        // into the opened list.
        val extras = FragmentNavigatorExtras(view to transitionName)
        navigate(
            navigateDirections = BookDetailFragmentDirections.actionBookDetailFragmentToBookListFragment(
                request = BookRequest.Tag(tagId, label)
            ),
            extras = extras
        )
    }

    override fun initListeners() {
        super.initListeners()
        setStartFreeTrialClickListener()
        setListenBookClickListener()
        setReadBookClickListener()
        setInstagramShareListener()
        binding.icBack.setOnClickListener { goBack() }
    }

    private fun setInstagramShareListener() {
        binding.icInstagram.setOnClickListener { shareInstagramStory() }
    }

    private fun shareInstagramStory() {
        // Before the detail has loaded there is nothing to share, so the tap is ignored.
        val bookInDetail = bookDetailViewModel.bookInDetail ?: return
        val (bookCover, bookTitle) = bookInDetail.run { thumbnail to name }
        // Runs on the fragment's lifecycle scope, where the story image is built by the suspending
        // fromUrl call before sharing.
        lifecycleScope.launch {
            val story = storyImageMaker.fromUrl(
                url = bookCover,
                text = bookTitle,
                textColor = R.color.black,
                appName = "@pagelantern",
                appNameColor = R.color.logoRed
            )
            // The generated image file is turned into a content Uri so another app can read it
            // through the file provider.
            val contentUri = story.provideContentUriForFile()
            instagramShare.storyWithBackground(contentUri)
        }
    }

    private fun File.provideContentUriForFile(): Uri {
        // A new provider instance is created for each conversion, using the current context.
        return JalmelinFileProvider().getContentUriForFile(requireContext(), this)
    }

    private fun setListenBookClickListener() {
        binding.buttonBookDetailListen.setOnClickListener {
            bookDetailViewModel.onBookListenRequest()
        }
    }

    private fun setReadBookClickListener() {
        binding.buttonBookDetailRead.setOnClickListener {
            bookDetailViewModel.onBookReadRequest()
        }
    }

    /**
     * The label follows whatever the checkbox currently shows; it is called both after silent
     * programmatic updates and from user taps.
     */
    private fun updateAddRemoveCheckboxDescription() = with(binding) {
        textviewBookDetailAddRemoveFromLibrary.text =
            if (bookDetailAddRemoveFromLibraryButton.isChecked) {
                getString(R.string.book_detail_already_in_library)
            } else {
                getString(R.string.book_detail_add_to_library)
            }
    }

    private fun setStartFreeTrialClickListener() {
        binding.layoutBookDetailSubscribe.setOnClickListener {
            onPremiumContentRequested(
                PurchasableContentEvents.ShowPaywall(
                    ActionKey.BookDetail,
                    Action.OpenBookDetailContent
                )
            )
        }
    }

    override fun observe() {
        super.observe()
        collectBookDetailInformationOnStart()
        collectBookDetailEvents()
    }

    /**
     * Collects only while the fragment is at least STARTED, so the collection stops and restarts
     * as the screen leaves and returns to that state.
     */
    private fun collectBookDetailInformationOnStart() = launchOnViewLifecycleOwnerScope {
        // A fetch is triggered only when the collected state is Initial; any other state is
        // rendered as is, so returning to the screen does not reload the detail.
        bookDetailViewModel.bookDetailStateFlow
            .flowWithLifecycle(this@BookDetailFragment.lifecycle, Lifecycle.State.STARTED)
            .collect { bookActions ->
                if (bookActions is State.Initial) bookDetailViewModel.getBookDetail(bookId)
                // Shimmer and content are mutually exclusive: loading shows only the shimmer, and
                // every other state, including Initial and error, shows the content container.
                val isLoading = bookActions is State.Loading
                showOrHideProgressViewBy(isLoading)
                showOrHideContentViewBy(isLoading)
                // Success renders the whole detail; an error instead shows the failure message
                // with goBack as its callback.
                bookActions.onSuccess {
                    showBookDetail(bookDetailInformation = it)
                }.onError {
                    onBookDetailError()
                }
            }
    }

    internal fun showOrHideProgressViewBy(isLoading: Boolean) {
        binding.bookDetailProgress.progressShimmerLibraryFragment.isVisible = isLoading
    }

    internal fun showOrHideContentViewBy(isLoading: Boolean) {
        binding.bookDetailContentContainer.isVisible = !isLoading
    }

    /**
     * Fills every field from the loaded detail, then decides which library or paywall controls
     * appear and fills the suggestion and tag carousels.
     */
    internal fun showBookDetail(bookDetailInformation: StatefulBookDetail): Unit = with(binding) {
        val bookDetail = bookDetailInformation.bookDetail
        imageviewBookDetailImage.loadOptimizedS3Url(bookDetailInformation.bookDetail.book.thumbnail)
        imageviewBookDetailIsAudio.isVisible = bookDetailInformation.bookDetail.book.isAudible
        textviewBookDetailBookName.text = bookDetailInformation.bookDetail.book.name
        textviewBookDetailBookDescription.text = bookDetailInformation.bookDetail.book.description
        textviewBookDetailBookAuthor.text = bookDetailInformation.bookDetail.book.authorName
        bookDetailRate.text = bookDetailInformation.bookDetail.rating.toString()
        // The book state chooses between the free-trial section and the add, listen and read
        // controls.
        setBookOperationsVisibilityBy(bookDetailInformation.bookState, bookDetail)
        readerNumber.text = bookDetailInformation.bookDetail.readingCount.toString()
        textviewBookDetailBookSynopsis.text = bookDetailInformation.bookDetail.synopsis
        setSuggestedBookSection(bookDetailInformation.statefulSuggestedBooks)
        setTagsSection(bookDetailInformation.bookDetail.tags)
    }

    /**
     * With an empty list nothing is submitted and both the list and its title are hidden; for
     * example zero tags hides the tag row and its heading.
     */
    private fun setTagsSection(tags: List<Tag>) = binding.run {
        val tagsAreEmpty = tags.isEmpty()
        if (!tagsAreEmpty) tagAdapter.submitList(tags)
        rvBookDetailTags.isVisible = !tagsAreEmpty
        textviewBookDetailTagsTitle.isVisible = !tagsAreEmpty
    }

    /**
     * The three book states map one to one onto the three layouts below.
     */
    private fun setBookOperationsVisibilityBy(state: BookState, bookDetail: BookDetail) {
        when (state) {
            BookState.CannotBeRead -> setBookOperationsAsNonPremiumUser()
            BookState.InLibrary -> setBookOperationsAsInLibrary(bookDetail)
            BookState.NotInLibrary -> setBookOperationsAsNotInLibrary(bookDetail)
        }
    }

    /**
     * Users who cannot read the book see the free-trial section instead of any book operations.
     */
    private fun setBookOperationsAsNonPremiumUser() {
        showStartFreeTrialSection()
        hideBookOperationsSection()
    }

    private fun setBookOperationsAsInLibrary(bookDetail: BookDetail) {
        hideStartFreeTrialSection()
        setBookOperationsSection(isInLibrary = true, bookDetail = bookDetail)
    }

    private fun setBookOperationsAsNotInLibrary(bookDetail: BookDetail) {
        hideStartFreeTrialSection()
        setBookOperationsSection(isInLibrary = false, bookDetail = bookDetail)
    }

    private fun hideStartFreeTrialSection() = binding.layoutBookDetailSubscribe.gone()
    private fun showStartFreeTrialSection() = binding.layoutBookDetailSubscribe.show()
    private fun hideBookOperationsSection() =
        binding.bookDetailBookOperationsContainer.gone()

    /**
     * Order matters: the checkbox is set with its listener detached before the listener is
     * reattached, otherwise rendering the saved state would send a toggle request and a fragment
     * result.
     */
    private fun setBookOperationsSection(isInLibrary: Boolean, bookDetail: BookDetail) {
        binding.bookDetailBookOperationsContainer.show()
        updateAddRemoveCheckboxWithoutNotifyingListeners(isInLibrary)
        setAddRemoveCheckedListenerAndDescription()

        // Listen and read buttons appear independently, depending on whether the book is audible
        // and whether it is readable.
        binding.buttonBookDetailListen.isVisible = bookDetail.book.isAudible
        binding.buttonBookDetailRead.isVisible = bookDetail.book.isReadable
    }

    /**
     * Same empty handling as the tag row: an empty list leaves the adapter untouched and hides the
     * carousel and its title.
     */
    private fun setSuggestedBookSection(suggestedBooks: List<StatefulBook>) =
        binding.run {
            val emptyStatefulBookList = suggestedBooks.isEmpty()
            if (!emptyStatefulBookList) suggestedBookListAdapter.submitList(suggestedBooks)
            suggestedRecycler.isVisible = !emptyStatefulBookList
            textviewBookDetailRecommend.isVisible = !emptyStatefulBookList
        }

    /**
     * Detail loading failures show the shared failure message, with goBack passed as its callback.
     */
    internal fun onBookDetailError() {
        showSomethingWentError { goBack() }
    }

    /**
     * Events are collected only while the fragment is at least STARTED, like the detail state.
     */
    private fun collectBookDetailEvents() = launchOnViewLifecycleOwnerScope {
        bookDetailViewModel.eventFlow.flowWithLifecycle(this@BookDetailFragment.lifecycle, Lifecycle.State.STARTED)
            .collect { event ->
                when (event) {
                    is BookDetailViewModel.Event.StartListening -> {
                        // The analytics event is sent before the main view model is asked to start
                        // playback with the player expanded.
                        bookDetailViewModel.sendBookListenAnalyticEvent()
                        mainViewModel.sendEvent(
                            MainViewModel.Events.BookListenRequest(
                                bookAudio = event.bookAudio,
                                startExpanded = true
                            )
                        )
                    }

                    is BookDetailViewModel.Event.StartReading -> {
                        bookDetailViewModel.sendBookReadAnalyticEvent(bookName = event.bookReadModel.bookName)
                        startReadingBook(event)
                    }

                    is BookDetailViewModel.Event.Toggle -> onToggleBookWithId(event)
                }
            }
    }

    internal fun startReadingBook(it: BookDetailViewModel.Event.StartReading): Unit =
        mainViewModel.sendEvent(
            MainViewModel.Events.BookReadRequest(bookReadModel = it.bookReadModel)
        )

    /**
     * While a toggle is loading the checkbox listener is removed, so taps in that window change
     * the box without reaching the view model; any non-loading state reattaches it first.
     */
    internal fun onToggleBookWithId(it: BookDetailViewModel.Event.Toggle) {
        val toggleState = it.toggleState
        val isLoading = toggleState is ToggleState.Loading
        setToggleButtonListenerBy(isLoading)

        when (toggleState) {
            is ToggleState.Added -> showAddedSuccessfullyMessage()

            is ToggleState.Removed -> showRemovedSuccessfullyMessage()

            is ToggleState.Failed -> revertToggleButtonState(toggleState.bookId)
            else -> Unit
        }
    }

    private fun setToggleButtonListenerBy(isLoading: Boolean) {
        if (isLoading) {
            binding.bookDetailAddRemoveFromLibraryButton.removeCheckedChangeListener()
        } else {
            setAddRemoveCheckedListenerAndDescription()
        }
    }

    private fun showAddedSuccessfullyMessage() {
        Toast.makeText(context, getString(R.string.library_added_book_text), Toast.LENGTH_SHORT)
            .show()
    }

    private fun showRemovedSuccessfullyMessage() {
        Toast.makeText(context, getString(R.string.library_removed_book_text), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The checkbox already shows the optimistic value, so negating it restores the previous one;
     * for example a failed add (checked true) sets it back to false silently and reattaches the
     * listener.
     */
    private fun revertToggleButtonState(bookId: String) {
        if (this.bookId == bookId) {
            val oldCheckedValue = !binding.bookDetailAddRemoveFromLibraryButton.isChecked
            updateAddRemoveCheckboxWithoutNotifyingListeners(oldCheckedValue)
            setAddRemoveCheckedListenerAndDescription()
        } else {
            // Failures for other ids belong to a suggested book, so the carousel adapter reverts
            // that item.
            suggestedBookListAdapter.notifyBookToggleFailed(bookId)
        }
    }

    /**
     * Removing the listener first keeps this programmatic change from firing a toggle request or a
     * fragment result.
     */
    private fun updateAddRemoveCheckboxWithoutNotifyingListeners(isChecked: Boolean) {
        binding.bookDetailAddRemoveFromLibraryButton.removeCheckedChangeListener()
        binding.bookDetailAddRemoveFromLibraryButton.isChecked = isChecked
    }

    private fun setAddRemoveCheckedListenerAndDescription() {
        updateAddRemoveCheckboxDescription()
        setAddRemoveFromLibraryButtonCheckedChangListener()
    }

    /**
     * Each user change updates the label, asks the view model to add or remove the book in detail,
     * and publishes the new state as a fragment result.
     */
    private fun setAddRemoveFromLibraryButtonCheckedChangListener() {
        binding.bookDetailAddRemoveFromLibraryButton.setOnCheckedChangeListener { _, isChecked ->
            updateAddRemoveCheckboxDescription()
            bookDetailViewModel.toggleBookFavorite(isAdded = isChecked)
            setFragmentResultForBookFavoriteToggled(isAdded = isChecked)
        }
    }

    /**
     * The bundle carries this screen's book id and the new added flag; a later toggle overwrites
     * any result still waiting for a listener, so only the latest state is delivered.
     */
    private fun setFragmentResultForBookFavoriteToggled(isAdded: Boolean) {
        setFragmentResult(
            RESULT_REQUEST_KEY,
            bundleOf(
                RESULT_BUNDLE_BOOK_ID_KEY to bookId,
                RESULT_BUNDLE_TOGGLE_KEY to isAdded
            )
        )
    }

    companion object {

        /**
         * Public so the screen receiving the result can register with the same request key and
         * read the same bundle keys.
         */
        const val RESULT_REQUEST_KEY =
            "BOOK_DETAIL_RESULT_REQUEST"
        const val RESULT_BUNDLE_BOOK_ID_KEY =
            "BOOK_DETAIL_RESULT_BUNDLE_ID_KEY"
        const val RESULT_BUNDLE_TOGGLE_KEY =
            "BOOK_DETAIL_RESULT_BUNDLE_TOGGLE_KEY"
    }
}
