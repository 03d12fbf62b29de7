/*
 * Displays survey answer options as clickable cards in a RecyclerView list. The ListAdapter diffs
 * each submitted list with DiffCallback. onCreateViewHolder inflates one item binding per holder,
 * and onBindViewHolder passes the item at a position to ViewHolder.bind. bind fills the text and
 * icon, sends clicks to the constructor callback with the answer id, and styles the card for the
 * selected or unselected state and for enabled or disabled.
 */
package net.jalmelin.kitupapp.ui.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.ItemSurveyAnswerBinding
import net.jalmelin.kitupapp.extentions.getDp
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import net.jalmelin.kitupapp.extentions.load
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.ui.survey.model.SurveyAnswerUIModel

class SurveyAnswerAdapter(
    private val onItemClickListener: (answerId: String) -> Unit
) : ListAdapter<SurveyAnswerUIModel, SurveyAnswerAdapter.ViewHolder>(
    DiffCallback()
) {
    inner class ViewHolder(private val binding: ItemSurveyAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Read from the root view on each access, so colors and theme attributes resolve
             * against the current item view's context.
             */
            private val context get() = binding.root.context

            fun bind(answerModel: SurveyAnswerUIModel) {
                // The icon is loaded only for a non-null URL that isNotNullOrEmptyOrBlank accepts;
                // otherwise the image view is left as it is.
                answerModel.iconUrl?.takeIf { it.isNotNullOrEmptyOrBlank() }?.let {
                    binding.answerIcon.load(
                        imageUrl = it
                    )
                }
                binding.answerText.text = answerModel.title
                // The listener is replaced on every bind, so a recycled view reports the id of the
                // answer it now shows.
                binding.root.setOnClickListener { onItemClickListener(answerModel.id) }
                if (answerModel.isSelected) {
                    setCardState(
                        backgroundColor = context.getColor(R.color.logoRedOpacity),
                        strokeColor = context.getColor(R.color.n_color_primary),
                        textColor = context.getColor(R.color.n_color_primary),
                        strokeWidthDp = getDp(2),
                        isTrailingIconShown = true)
                } else {
                    setCardState(
                        backgroundColor = context.themeColor(R.attr.colorOnSurfaceAnswer),
                        strokeColor = context.getColor(android.R.color.transparent),
                        textColor = context.getColor(R.color.color_on_surface_emphasis_high),
                        strokeWidthDp = 0,
                        isTrailingIconShown = false)
                }

                // Disabled answers are drawn at 30% opacity on the inner container; the click
                // listener above is set in both cases.
                val buttonAlpha = if (answerModel.isEnabled) 1f else 0.3f

                binding.container.alpha = buttonAlpha
            }
            /**
             * Applies one whole visual state at a time. Both branches of bind pass every value, so
             * a recycled card does not keep the other state's stroke, colors or trailing icon.
             */
            private fun setCardState(
                backgroundColor: Int,
                strokeColor: Int,
                textColor: Int,
                strokeWidthDp: Int,
                isTrailingIconShown: Boolean) {
                    binding.trailingIcon.isVisible = isTrailingIconShown
                    binding.answerText.setTextColor(textColor)
                    binding.root.apply {
                        this.strokeColor = strokeColor
                        setCardBackgroundColor(backgroundColor)
                        strokeWidth = strokeWidthDp
                    }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSurveyAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answerModel = getItem(position)
        holder.bind(answerModel)
    }

    private class DiffCallback : DiffUtil.ItemCallback<SurveyAnswerUIModel>() {
        override fun areItemsTheSame(
            oldItem: SurveyAnswerUIModel,
            newItem: SurveyAnswerUIModel
        ): Boolean {
            // Identity is the answer id, so when a list is reordered the existing rows are moved
            // instead of being recreated.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SurveyAnswerUIModel,
            newItem: SurveyAnswerUIModel
        ): Boolean {
            // Only isEnabled and isSelected are compared, so DiffUtil rebinds an item with an
            // unchanged id only when one of these two flags changes.
            return oldItem.isEnabled == newItem.isEnabled &&
                    oldItem.isSelected == newItem.isSelected
        }
    }

}
