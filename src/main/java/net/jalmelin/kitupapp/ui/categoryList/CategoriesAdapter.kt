/*
 * Shows categories as RecyclerView rows, each with an image and a name, and reports taps to the
 * caller. Submitted lists are diffed through DiffCallBack. onBindViewHolder hands the item at a
 * position to Holder.onBind, which fills the row's views and wires its click.
 */
package net.jalmelin.kitupapp.ui.categoryList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemCategoriesBinding
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

/**
 * onItemClicked receives the category id first and the name second.
 */
class CategoriesAdapter(private val onItemClicked: (String, String) -> Unit) :
    ListAdapter<StatefulCategory, CategoriesAdapter.Holder>(DiffCallBack()) {

    inner class Holder(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(currentItem: StatefulCategory) = with(binding) {
            imageviewItemCategoryActivityImage.loadOptimizedS3Url(currentItem.category.image)
            textviewItemCategoryActivityTitle.text = currentItem.category.name
            // The listener is set again on every bind because holders are recycled, so a tap
            // reports the category last bound to this row.
            itemCategoriesContainer.setOnClickListener {
                onItemClicked(currentItem.category.id, currentItem.category.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoriesBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    class DiffCallBack : DiffUtil.ItemCallback<StatefulCategory>() {
        override fun areItemsTheSame(oldItem: StatefulCategory, newItem: StatefulCategory): Boolean {
            // Rows match by category id, so an item whose name or image changed is treated as an
            // update to the same row.
            return oldItem.category.id == newItem.category.id
        }

        override fun areContentsTheSame(oldItem: StatefulCategory, newItem: StatefulCategory): Boolean {
            // Relies on StatefulCategory's own equals; when this returns false for same-id items,
            // the row is rebound through onBind.
            return oldItem == newItem
        }
    }
}
