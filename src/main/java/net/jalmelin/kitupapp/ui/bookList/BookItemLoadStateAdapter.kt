package net.jalmelin.kitupapp.ui.bookList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemBookLoadingLayoutBinding

/**
 * The book list's header and footer row: a shimmering book item while a page loads.
 */
class BookItemLoadStateAdapter : LoadStateAdapter<BookItemLoadStateAdapter.Holder>() {

    class Holder(val binding: ItemBookLoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(ItemBookLoadingLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        holder.binding.progressShimmerContainer.isVisible = loadState is LoadState.Loading
    }
}
