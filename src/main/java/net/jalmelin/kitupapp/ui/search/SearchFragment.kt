/*
 * Shows the book search screen for a search type read from the navigation arguments. Each text
 * edit is forwarded to SearchViewModel, and the view model's state flow drives a loading
 * indicator, a result list or an error container. Successful non-empty results go to
 * SearchBookAdapter, whose item clicks open the book detail deep link. The first Initial state
 * collected starts the initial search for the type.
 */
package net.jalmelin.kitupapp.ui.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentSearchBinding
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.extentions.gone
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.extentions.show
import net.jalmelin.kitupapp.extentions.verticalLinearLayoutManaged
import net.jalmelin.kitupapp.utils.JalmelinDeeplinkBuilder
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(R.layout.fragment_search) {

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Created once on first access; the adapter reports clicks as a book id to onBookClicked.
     */
    private val searchBookAdapter: SearchBookAdapter by lazy { SearchBookAdapter(::onBookClicked) }

    private val searchFragmentArgs by navArgs<SearchFragmentArgs>()

    /**
     * Reads the navigation argument on each access, so every search call uses the type the screen
     * was opened with.
     */
    private val searchType: SearchType
        get() {
            return searchFragmentArgs.searchType
        }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.searchRvBookList.apply {
            verticalLinearLayoutManaged()
            adapter = searchBookAdapter
        }
    }

    private fun onBookClicked(bookId: String) {
        navigate(JalmelinDeeplinkBuilder.buildBookDetailDeepLink(bookId))
    }

    override fun initListeners() {
        super.initListeners()
        binding.searchCancelButton.setOnClickListener { cancelSearch() }
        // Runs after every edit, including the clear done by cancelSearch. Typing "ab" sends two
        // searches, for "a" and then "ab", and clearing the field sends an empty search.
        binding.searchEditText.addTextChangedListener(
            afterTextChanged = { it: Editable? ->
                val searchText: String = it.toString()
                Timber.d("searched book with text : \"$searchText\"")
                doSearchBy(searchText)
            }
        )
    }

    /**
     * The first press clears typed text; a press on an already empty field leaves the screen.
     */
    private fun cancelSearch() {
        if (binding.searchEditText.text.isNullOrEmpty()) {
            goBack()
        } else {
            binding.searchEditText.text?.clear()
        }
    }

    private fun doSearchBy(searchText: String) {
        // Whitespace-only text counts as blank and goes to doEmptySearch, not to
        // onSearchTextEntered.
        if (searchText.isNotNullOrEmptyOrBlank()) {
            searchViewModel.onSearchTextEntered(searchType, searchText)
        } else {
            searchViewModel.doEmptySearch(searchType)
        }
    }

    override fun observe() {
        super.observe()

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // collecting below it.
        launchOnViewLifecycleOwnerScope { viewLifecycleOwner, _ ->
            searchViewModel.searchBookListStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    // The first state triggers the initial search for the given type
                    if (state is State.Initial) {
                        searchViewModel.doInitialSearch(searchType)
                    }

                    when (state) {
                        is State.Loading -> {
                            // Loading hides both the list and the error; the progress container is
                            // shown just below.
                            binding.searchEmptyBookListErrorContainer.gone()
                            binding.searchBookListContainer.gone()
                        }
                        else -> Unit
                    }

                    binding.searchBookListLoadingLayout.searchBookListProgressContainer.isVisible =
                        state is State.Loading

                    // Only one branch applies per state. An empty success list shows the
                    // empty-list error rather than the list.
                    state.onSuccess(::showBooksOrShowEmptyErrorBy)
                        .onError {
                            hideContentAndShowError()
                        }
                }
        }
    }

    private fun showBooksOrShowEmptyErrorBy(searchBooks: List<Book>) {
        binding.searchBookListContainer.isVisible = searchBooks.isNotEmpty()
        binding.searchEmptyBookListErrorContainer.isVisible = searchBooks.isEmpty()
        // An empty result skips submitList, so the adapter keeps its previous items hidden inside
        // the gone container.
        if (searchBooks.isNotEmpty()) {
            searchBookAdapter.submitList(searchBooks)
        }
    }

    private fun hideContentAndShowError() {
        binding.searchBookListContainer.gone()
        binding.searchEmptyBookListErrorContainer.show()
    }
}
