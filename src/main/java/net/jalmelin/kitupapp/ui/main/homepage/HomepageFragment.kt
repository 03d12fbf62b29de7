package net.jalmelin.kitupapp.ui.main.homepage

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentHomepageBinding
import net.jalmelin.kitupapp.domain.models.ToggleState
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import net.jalmelin.kitupapp.ui.main.homepage.adapter.HomePageAdapter

/**
 * The home tab: the sections of HomepageViewModel in one list, each leading to its screen through
 * HomepageFragmentDirections.
 */
@AndroidEntryPoint
class HomepageFragment :
    Hilt_HomepageFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    private val homepageViewModel by viewModels<HomepageViewModel>()

    private val homePageAdapter by lazy {
        HomePageAdapter(
            onCategorySeeAllClicked = {
                homepageViewModel.sendCategorySeeAllEvent()
                navigate(HomepageFragmentDirections.actionHomepageFragmentToCategoriesFragment())
            },
            onOutlineSeeAllClicked = {
                navigate(HomepageFragmentDirections.actionHomepageFragmentToOutlinesFragment())
            },
            onPremiumBannerClicked = { showPaywall(Action.GetPremium) },
            // OutlineAdapter hands the id, the title and the image, in that order.
            onOutlineClicked = { id, title, image ->
                navigate(HomepageFragmentDirections.actionHomepageFragmentToOutlineDetailFragment(id, title, image))
            },
            onCategoryItemClicked = { id, name ->
                homepageViewModel.sendCategoryDetailOpenEvent(name)
                navigate(HomepageFragmentDirections.actionHomepageFragmentToBookListFragment(BookRequest.Category(id, name)))
            },
            onFreeItemClicked = { bookId ->
                homepageViewModel.sendFreeBookGroupItemClickEvent()
                navigate(HomepageFragmentDirections.actionHomepageFragmentToBookDetailFragment(bookId))
            },
            onShowcaseSeeAllClicked = { id, name ->
                homepageViewModel.sendBookListGroupSeeAllEvent(id)
                navigate(HomepageFragmentDirections.actionHomepageFragmentToBookListFragment(BookRequest.Category(id, name)))
            },
            onShowcaseItemClicked = { bookId, categoryId ->
                homepageViewModel.sendBookGroupBookDetailEvent(categoryId)
                navigate(HomepageFragmentDirections.actionHomepageFragmentToBookDetailFragment(bookId))
            },
            onToggleFavoriteClicked = homepageViewModel::onBookAddRemoveToggled,
            onLockedItemClicked = { showPaywall(Action.AddBookToLibrary) },
        )
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        binding.rvHomepage.adapter = homePageAdapter
        homepageViewModel.sendHomepageShownEvent()
    }

    override fun initListeners() {
        super.initListeners()
        binding.homepageSwipeRefreshLayout.setOnRefreshListener { homepageViewModel.onRefresh() }
    }

    override fun observe() {
        super.observe()
        launchOnViewLifecycleOwnerScope { owner, _ ->
            homepageViewModel.homeUiStateFlow.flowWithLifecycle(owner.lifecycle).collect { state ->
                binding.homepageProgress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.homepageErrorText.visibility = if (state.isError) View.VISIBLE else View.GONE
                if (!state.isLoading) binding.homepageSwipeRefreshLayout.isRefreshing = false
                state.onSuccess { homePageAdapter.submitList(it.filteredSections) }
            }
        }
        launchOnViewLifecycleOwnerScope { owner, _ ->
            homepageViewModel.toggleBookActionsFlow.flowWithLifecycle(owner.lifecycle).collect {
                val text = when (it) {
                    is ToggleState.Added -> R.string.library_added_book_text
                    is ToggleState.Removed -> R.string.library_removed_book_text
                    else -> return@collect
                }
                Toast.makeText(context, getString(text), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPaywall(action: Action) {
        onPremiumContentRequested(PurchasableContentEvents.ShowPaywall(ActionKey.default, action))
    }
}
