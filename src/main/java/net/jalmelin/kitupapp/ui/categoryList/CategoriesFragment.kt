/*
 * Screen listing categories that sets up the list, back button and a shown event when the UI is
 * initialised. observe collects the view model's state while the view is at least STARTED. It
 * requests a load on Initial, shows the progress layout only while Loading, and submits the list
 * on success. A tapped row sends an analytics-style event with the category name, then navigates
 * to the book list with a BookRequest.Category built from the row's id and name.
 */
package net.jalmelin.kitupapp.ui.categoryList

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentCategoriesBinding
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import timber.log.Timber

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<FragmentCategoriesBinding>(R.layout.fragment_categories) {

    private val categoriesViewModel by viewModels<CategoriesViewModel>()

    /**
     * Lazy, so one adapter is made per fragment instance and reused when the view is recreated; it
     * calls back into onCategoryClicked.
     */
    private val categoriesAdapter by lazy { CategoriesAdapter(::onCategoryClicked) }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        with(binding.rvCategories) {
            layoutManager = LinearLayoutManager(context)
            adapter = categoriesAdapter
        }
        binding.categoriesBackButton.goBackOnClick()
        // Sent every time initUI runs, not only on the first creation.
        categoriesViewModel.sendCategoriesShownEvent()
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle stops collecting below STARTED and restarts when STARTED is reached
        // again.
        launchOnViewLifecycleOwnerScope { _, _ ->
            categoriesViewModel.categoriesStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is State.Initial) categoriesViewModel.getCategories()
                    // Any state other than Loading, including errors and Initial, shows the
                    // content container and hides the progress layout.
                    val isLoading = state is State.Loading
                    binding.categoriesProgressLayout.categoriesProgressContainer.isVisible = isLoading
                    binding.categoriesContainer.isGone = isLoading
                    // Non-success states leave the previously submitted list in place.
                    state.onSuccess { categories -> categoriesAdapter.submitList(categories) }
                }
        }
    }

    private fun onCategoryClicked(categoryId: String, categoryName: String) {
        // Only the id is logged.
        Timber.d("Category clicked : categoryId = $categoryId")
        categoriesViewModel.sendCategoriesDetailOpenEvent(categoryName)
        navigate(
            CategoriesFragmentDirections.actionCategoriesFragmentToBookListFragment(
                BookRequest.Category(
                    categoryId,
                    categoryName
                )
            )
        )
    }

}
