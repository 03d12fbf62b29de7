/*
 * Shows a paged list of library books as rows, each row filled from one StatefulBook and passing
 * taps on its options button and on its container to the two callbacks given to the constructor.
 * Paging supplies the items; DiffCallBack decides that rows match by book id and need rebinding
 * when the whole StatefulBook differs.
 */
package net.jalmelin.kitupapp.ui.main.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemBookLibraryBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

class LibraryBookListAdapter(
    private val onBookOptionsClicked: (book: StatefulBook) -> Unit,
    private val onBookClicked: (book: StatefulBook) -> Unit
) : PagingDataAdapter<StatefulBook, LibraryBookListAdapter.Holder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding =
            ItemBookLibraryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return Holder(itemBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder whose page is not loaded yet; such a row is left
        // unbound and keeps whatever the recycled holder last showed.
        getItem(position)?.let { holder.onBind(it) }
    }

    class DiffCallBack : DiffUtil.ItemCallback<StatefulBook>() {

        override fun areItemsTheSame(oldItem: StatefulBook, newItem: StatefulBook): Boolean {
            // Identity is the book id alone, so the same book with a changed flag counts as the
            // same row and is updated in place rather than removed and reinserted.
            return oldItem.book.id == newItem.book.id
        }

        override fun areContentsTheSame(oldItem: StatefulBook, newItem: StatefulBook): Boolean {
            // Relies on StatefulBook's equals, so any difference it detects causes a rebind of the
            // matching row.
            return oldItem == newItem
        }
    }


    /**
     * Declared inner so onBind can reach the adapter's two callbacks.
     */
    inner class Holder(val binding: ItemBookLibraryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each visibility is set both ways on every bind, because holders are recycled and a
         * previous book's tags would otherwise stay visible; the click listeners are also replaced
         * so they capture this item.
         */
        fun onBind(item: StatefulBook) {
            binding.imageviewItemLibraryImage.loadOptimizedS3Url(item.book.thumbnail)
            binding.imageviewItemLibraryImage.visibility = View.VISIBLE

            binding.textviewItemLibraryBookName.text = item.book.name
            binding.textviewItemLibraryBookAuthor.text = item.book.authorName

            binding.buttonItemBookLibraryOptions.setOnClickListener {
                onBookOptionsClicked(item)
            }

            binding.textviewItemBookLibraryFreeTag.visibility =
                if (item.book.isFree) View.VISIBLE else View.GONE

            binding.imageviewItemBookLibraryIsAudio.visibility =
                if (item.book.isAudible) View.VISIBLE else View.GONE

            binding.imageviewItemBookLibraryReaded.visibility =
                if (!item.book.isRead) View.GONE else View.VISIBLE

            binding.itemLibraryBookContainer.setOnClickListener {
                onBookClicked(item)
            }
        }
    }
}
