/*
 * Binds the home page's category section. The first bind creates a BookCategoryAdapter for the
 * inner list and wires the see-all button. Later binds of the same recycled holder only submit a
 * new list to that adapter.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import net.jalmelin.kitupapp.databinding.ItemHomeCategorySectionBinding
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.extentions.isNotNull
import net.jalmelin.kitupapp.ui.main.homepage.BookCategoryAdapter
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class CategoryViewHolder(
    override val binding: ItemHomeCategorySectionBinding,
    private val onCategoryItemClicked: (categoryId: String, categoryName: String) -> Unit,
    private val onSeeAllClicked: () -> Unit
) : HomePageAdapter.ViewHolder(binding) {

    override fun bind(sectionItem: HomeUiSection) {
        // The cast holds because HomePageAdapter creates this holder only for the Category view
        // type. Any other section would throw ClassCastException.
        val categories = (sectionItem as HomeUiSection.Category).categories
        // An adapter already set on the inner list means this holder was bound before, so setup is
        // skipped and only the data changes.
        if (binding.rvCategoryList.adapter.isNotNull()) {
            updateInnerAdapter(categories)
        } else {
            setAdapter(categories)
        }
    }

    private fun setAdapter(categories: List<StatefulCategory>) {
        val adapter = BookCategoryAdapter(onCategoryItemClicked)

        binding.rvCategoryList.setHasFixedSize(true)
        binding.rvCategoryList.adapter = adapter

        binding.buttonSeeAllCategories.setOnClickListener {
            onSeeAllClicked()
        }

        adapter.submitList(categories)
    }

    private fun updateInnerAdapter(categories: List<StatefulCategory>) {
        (binding.rvCategoryList.adapter as BookCategoryAdapter)
            .submitList(categories)
    }
}
