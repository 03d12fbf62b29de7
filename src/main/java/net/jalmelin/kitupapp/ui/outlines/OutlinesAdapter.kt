/*
 * Shows a list of outline summaries in a RecyclerView, each row with its thumbnail and title. The
 * list arrives through ListAdapter's submitList. The diff callback compares rows first by id and
 * then by equals, so only changed rows are rebound. Tapping a row passes its id, title and
 * thumbnail to the callback given to the constructor.
 */
package net.jalmelin.kitupapp.ui.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemOutlinesBinding
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

class OutlinesAdapter(
    private val onOutlineClicked: (outlineId: String, outlineTitle: String, outlineThumbnail : String ) -> Unit
) : ListAdapter<OutlineShort, OutlinesAdapter.Holder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemOutlinesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = getItem(position)
        holder.onBind(currentItem)
    }

    /**
     * Matching ids mark the same row even if other fields changed; those changes then show up
     * through areContentsTheSame.
     */
    class DiffCallBack : DiffUtil.ItemCallback<OutlineShort>() {
        override fun areItemsTheSame(oldItem: OutlineShort, newItem: OutlineShort): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OutlineShort, newItem: OutlineShort): Boolean {
            return oldItem == newItem
        }
    }

    inner class Holder(
        val binding: ItemOutlinesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(currentItem: OutlineShort) {
            binding.apply {
                imageviewItemOutlineActivityImage.loadOptimizedS3Url(url = currentItem.thumbnail)
                textviewItemOutlineActivityTitle.text = currentItem.title

                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows.
                itemCategoriesContainer.setOnClickListener {
                    onOutlineClicked(currentItem.id,currentItem.title,currentItem.thumbnail)
                }
            }
        }
    }
}
