/*
 * Shows StatefulCategory items in a RecyclerView, each as an image and a title that reports the
 * category's id and name to a callback when tapped. ListAdapter diffs each submitted list with
 * DiffCallBack. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * passes the item at a position to Holder.onBind, which fills the views.
 */
package net.jalmelin.kitupapp.ui.main.homepage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.jalmelin.kitupapp.databinding.ItemCategoryHomepageBinding
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

class BookCategoryAdapter(private val onCategoryItemClicked: (categoryId: String, categoryName: String) -> Unit) :
    ListAdapter<StatefulCategory, BookCategoryAdapter.Holder>(DiffCallBack()) {

    /**
     * Identity is the category id, while content equality compares only name and image, so a
     * change in any other field of the same category does not cause a rebind.
     */
    class DiffCallBack : DiffUtil.ItemCallback<StatefulCategory>() {
        override fun areItemsTheSame(
            oldItem: StatefulCategory,
            newItem: StatefulCategory
        ): Boolean {
            return oldItem.category.id == newItem.category.id
        }
        override fun areContentsTheSame(
            oldItem: StatefulCategory,
            newItem: StatefulCategory
        ): Boolean {
            return oldItem.category.name == newItem.category.name &&
                    oldItem.category.image == newItem.category.image
        }
    }

    inner class Holder(val binding: ItemCategoryHomepageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(currentItem: StatefulCategory) {
            with(binding) {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows rather than an earlier one.
                containerItemCategoryHomepage.setOnClickListener {
                    this@BookCategoryAdapter.onCategoryItemClicked.invoke(
                        currentItem.category.id,
                        currentItem.category.name
                    )
                }
                imageviewItemCategoryImage.loadOptimizedS3Url(currentItem.category.image)
                textviewItemCategoryTitle.text = currentItem.category.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemCategoryHomepageBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = getItem(position)
        holder.onBind(currentItem)
    }
}
