package net.jalmelin.kitupapp.ui.bookdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemTagBookDetailBinding
import net.jalmelin.kitupapp.domain.models.Tag

/**
 * The book detail's tags. A tap reports the tapped card (the shared element of the transition),
 * the tag id and the tag name.
 */
class TagAdapter(private val onTagClicked: (View, String, String) -> Unit) :
    ListAdapter<Tag, TagAdapter.Holder>(DiffCallBack()) {

    inner class Holder(val binding: ItemTagBookDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(tag: Tag) = with(binding) {
            hashtagText.text = "#"
            textviewTagBookDetail.text = tag.name
            // A shared element needs a unique transition name.
            containerTagBookDetail.transitionName = "tag_${tag.id}"
            containerTagBookDetail.setOnClickListener { onTagClicked(it, tag.id, tag.name) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(ItemTagBookDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(getItem(position))
    }

    class DiffCallBack : DiffUtil.ItemCallback<Tag>() {
        override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem == newItem
    }
}
