/*
 * Shows a list of languages in a RecyclerView, each row with its name, a flag and a dot that marks
 * the selected one. ListAdapter diffs each submitted list on a background thread through
 * DiffCallback, and onBindViewHolder hands each row's LanguageModel to Holder.onBind. A tap on a
 * row passes that row's model to the onLanguageSelected callback given to the constructor.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemLanguageBinding
import net.jalmelin.kitupapp.extentions.load

class LanguageAdapter(private val onLanguageSelected: (LanguageModel) -> Unit) :
    ListAdapter<LanguageModel, LanguageAdapter.Holder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<LanguageModel>() {
        /**
         * Rows are matched by name alone, so two entries with the same name count as one item to
         * the diff.
         */
        override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) =
            oldItem.name == newItem.name

        /**
         * Uses LanguageModel's equals; when it returns false for a row matched by name, that row
         * is rebound, for example to move the selection dot.
         */
        override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class Holder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(language: LanguageModel) {
            with(binding) {
                itemLanguageName.text = language.name
                itemLanguageFlag.load(language.imageResource)
                // The isVisible setter uses GONE for false, so the dot takes no space on rows that
                // are not selected.
                itemLanguageDot.isVisible = language.isSelected
                // The listener is replaced on every bind, so a recycled row reports the language
                // it now shows, not an earlier one.
                itemLanguageContainer.setOnClickListener {
                    onLanguageSelected(language)
                }
            }
        }
    }
}
