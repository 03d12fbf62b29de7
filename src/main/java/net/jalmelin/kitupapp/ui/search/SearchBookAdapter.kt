/*
 * Shows books in a RecyclerView. ListAdapter diffs each submitted list with DiffCallBack, and each
 * Holder fills its binding with a book's title, description, thumbnail and audio marker. Taps are
 * passed to onBookClicked with the book's id.
 */
package net.jalmelin.kitupapp.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemSearchBinding
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

class SearchBookAdapter(
    private val onBookClicked: (id: String) -> Unit,
) : ListAdapter<Book, SearchBookAdapter.Holder>(DiffCallBack()) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int)
        = holder.onBind(getItem(position))


    class DiffCallBack : DiffUtil.ItemCallback<Book>() {

        // Books with matching ids count as the same item, so a changed book is updated in place
        // rather than removed and reinserted.
        override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.id == newItem.id


        override fun areContentsTheSame(oldItem: Book, newItem: Book) = oldItem == newItem
    }
    inner class Holder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        // Bind each item to the view holder
        fun onBind(currentItem: Book) {
            binding.apply {
                textviewSearchBookTitle.text = currentItem.name
                textviewSearchBookTitleDescription.text = currentItem.description
                imageviewItemSearchImage.loadOptimizedS3Url(currentItem.thumbnail)
                imageviewItemSearchIsAudio.isVisible = currentItem.isAudible

                // The listener is set again on each bind because holders are recycled. The lambda
                // captures this book, so a reused row reports its current id.
                containerItemBookSearch.setOnClickListener {
                    onBookClicked(currentItem.id)
                }
            }
        }

    }

}
