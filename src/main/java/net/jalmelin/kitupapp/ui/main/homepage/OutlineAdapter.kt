/*
 * Shows Outline items in a RecyclerView, filling each inflated row with the thumbnail, title and
 * description. On submitList, DiffCallBack matches rows by id and rebinds them only when the
 * thumbnail or title changed. Tapping a row sends its id, title and thumbnail to the callback
 * passed to the constructor. After layout, the description's line limit is set from its measured
 * height.
 */
package net.jalmelin.kitupapp.ui.main.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemOutlineBinding
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url

class OutlineAdapter(
    private val onOutlineClicked: (id: String, title: String, image: String) -> Unit
) : ListAdapter<Outline, OutlineAdapter.Holder>(DiffCallBack()) {

    /**
     * Inflates without attaching, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemOutlineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = getItem(position)
        holder.onBind(currentItem)
    }

    inner class Holder(val binding: ItemOutlineBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is replaced on each bind, so a recycled holder reports its current
         * item. The returned pre-draw listener is ignored by onBindViewHolder.
         */
        fun onBind(currentItem: Outline): OneShotPreDrawListener = with(binding) {
            imageviewItemOutlineImage.loadOptimizedS3Url(currentItem.thumbnail)

            containerItemOutlineHomepage.setOnClickListener {
                onOutlineClicked(currentItem.id, currentItem.title, currentItem.thumbnail)
            }

            textviewItemOutlineTitle.text = currentItem.title
            textviewItemOutlineDescription.run {
                text = currentItem.description
                setMaxLinesToEllipsize()
            }
        }
    }

    class DiffCallBack : DiffUtil.ItemCallback<Outline>() {
        override fun areItemsTheSame(oldItem: Outline, newItem: Outline): Boolean = oldItem.id == newItem.id

        /**
         * The description is not compared, so a change only there keeps the old row content on
         * screen.
         */
        override fun areContentsTheSame(oldItem: Outline, newItem: Outline): Boolean =
            oldItem.thumbnail == newItem.thumbnail && oldItem.title == newItem.title
    }

    // Limits the line count to what fits in the measured height so the text ellipsizes
    fun TextView.setMaxLinesToEllipsize(): OneShotPreDrawListener = OneShotPreDrawListener.add(this) {
        // Runs once before the next draw, when the measured height is known; for example 200 px
        // minus 10 + 10 padding leaves 180, and a 45 px lineHeight gives 4 lines.
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // Integer division rounds down, so a partly visible line is dropped, and a height under
        // one line gives 0.
        val lines = availableHeight / lineHeight
        maxLines = lines
    }
}
