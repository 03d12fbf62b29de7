/*
 * Binds the free-books carousel section. The first bind creates a CarouselBookListAdapter with the
 * click and toggle callbacks; afterwards only the book list is resubmitted, so a recycled holder
 * keeps its inner adapter.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import androidx.recyclerview.widget.RecyclerView

import net.jalmelin.kitupapp.databinding.ItemHomeFreeBooksSectionBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.extentions.isNotNull
import net.jalmelin.kitupapp.ui.main.homepage.CarouselBookListAdapter
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class FreeBooksViewHolder(
    override val binding: ItemHomeFreeBooksSectionBinding,
    private val onItemClicked: (itemId: String) -> Unit,
    private val onAddRemoveToggleButtonClicked: (StatefulBook, addedToFavorite: Boolean) -> Unit,
    private val onLockedToggleButtonClicked: () -> Unit,
    private val sharedPool: RecyclerView.RecycledViewPool
) : HomePageAdapter.ViewHolder(binding) {

    override fun bind(sectionItem: HomeUiSection) {
        // HomePageAdapter builds this holder only for the Free view type, so the cast matches what
        // getItemViewType chose.
        val books = (sectionItem as HomeUiSection.Free).books
        if (binding.rvFreeBooks.adapter.isNotNull()) {
            updateInnerAdapter(books)
        } else {
            setAdapter(books)
        }
    }

    private fun setAdapter(books: List<StatefulBook>) {
        val adapter = CarouselBookListAdapter(
            onItemClicked = onItemClicked,
            onAddRemoveToggleButtonClicked = onAddRemoveToggleButtonClicked,
            onLockedToggleButtonClicked = onLockedToggleButtonClicked
        )

        // This is the same pool HomePageAdapter also hands to ShowcaseViewHolder, so item views
        // leaving one carousel can be reused by another instead of being inflated again. It is set
        // before the adapter is attached.
        binding.rvFreeBooks.setRecycledViewPool(sharedPool)
        binding.rvFreeBooks.setHasFixedSize(true)
        binding.rvFreeBooks.adapter = adapter

        adapter.submitList(books)
    }

    private fun updateInnerAdapter(books: List<StatefulBook>) {
        (binding.rvFreeBooks.adapter as CarouselBookListAdapter)
            .submitList(books)
    }
}
