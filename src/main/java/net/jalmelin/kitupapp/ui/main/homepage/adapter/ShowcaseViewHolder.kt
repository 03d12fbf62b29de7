/*
 * Binds one showcase row of the home list: a title looked up from the category's type, a see-all
 * button and a horizontal carousel of that category's books. The first bind builds the inner
 * CarouselBookListAdapter and layout, and later binds only submit the new book list to it. Click
 * events for books, add/remove toggles and locked items pass straight to the callbacks given to
 * the constructor. Rows share one RecycledViewPool.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemHomeCategoryShowcaseSectionBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.category.HomeCategoryType
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.extentions.isNull
import net.jalmelin.kitupapp.extentions.orEmpty
import net.jalmelin.kitupapp.ui.main.homepage.CarouselBookListAdapter
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class ShowcaseViewHolder(
    override val binding: ItemHomeCategoryShowcaseSectionBinding,
    private val onSeeAllClicked: (categoryId: String, categoryName: String) -> Unit,
    private val onBookItemClicked: (bookId: String, categoryId: String) -> Unit,
    private val onBookAddRemoveToggleButtonClicked: (book: StatefulBook, addToLibrary: Boolean) -> Unit,
    private val onBookLockedToggleButtonClicked: () -> Unit,
    private val sharedPool: RecyclerView.RecycledViewPool
) : HomePageAdapter.ViewHolder(binding) {

    /**
     * Rewritten at the start of every bind, before the inner adapter is built or updated.
     */
    private var boundCategoryId: String = ""

    override fun bind(sectionItem: HomeUiSection) {
        // The cast throws for any other section type, so only Showcase sections may be routed to
        // this holder.
        val sectionShowcase = sectionItem as HomeUiSection.Showcase
        val sectionHomeCategory = sectionShowcase.category
        val categoryId = sectionHomeCategory.category.id
        boundCategoryId = categoryId
        // If the id matches no HomeCategoryType or the type has no string resource, the resulting
        // null goes through orEmpty, and that value is used for both the title and the see-all
        // callback.
        val sectionHomeCategoryName = HomeCategoryType.withId(categoryId)
            ?.stringRes?.let { context.getString(it) }.orEmpty()
        // A new listener is set on every bind, so it captures this bind's id and name rather than
        // those of a category the holder showed before recycling.
        binding.buttonSeeAll.setOnClickListener {
            onSeeAllClicked(
                categoryId,
                sectionHomeCategoryName
            )
        }
        binding.textviewTitle.text = sectionHomeCategoryName
        // The adapter is built once per holder, and a recycled holder reuses it, so the layout
        // manager and pool are not set up again on each bind.
        if (binding.recyclerview.adapter.isNull()) {
            setAdapter(sectionHomeCategory)
        } else {
            updateInnerAdapter(sectionHomeCategory.statefulBooks)
        }
    }

    /**
     * The book-click lambda reads the category id of the latest bind, so it stays right after the
     * holder is recycled to another category.
     */
    private fun setAdapter(statefulCategory: StatefulCategory) {
        val innerAdapter = CarouselBookListAdapter(
            onItemClicked = { bookId ->
                onBookItemClicked(
                    bookId,
                    boundCategoryId
                )
            },
            onAddRemoveToggleButtonClicked = onBookAddRemoveToggleButtonClicked,
            onLockedToggleButtonClicked = onBookLockedToggleButtonClicked
        )
        binding.recyclerview.apply {
            // The carousel's own size stays fixed when its items change, so list updates do not
            // trigger a re-measure of the row.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                // Prefetching four items lets the first visible books be laid out while the row is
                // still scrolling into view in the outer list.
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 4
            }
            // Book item views can then be reused across the carousels of different showcase rows.
            setRecycledViewPool(sharedPool)
            adapter = innerAdapter
        }
        innerAdapter.submitList(statefulCategory.statefulBooks)
    }

    /**
     * Reached only when an adapter already exists, and setAdapter is the only place that sets one,
     * so the cast holds.
     */
    private fun updateInnerAdapter(statefulBooks: List<StatefulBook>) {
        (binding.recyclerview.adapter as CarouselBookListAdapter).submitList(statefulBooks)
    }

}
