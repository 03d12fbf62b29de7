/*
 * Renders paywall products as selectable cards in a RecyclerView. Lists passed to submitList are
 * diffed by DiffCallback: rows match by product id, and a change to isSelected or isBestOffer on
 * the same id counts as a content change, so that row is rebound. Each bind sends card clicks to
 * the constructor callback with the bound model. The adapter never changes selection itself, so
 * the caller must submit a new list to show it.
 */
package net.jalmelin.kitupapp.ui.paywall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemPaywallProductBinding

class PaywallProductAdapter(private val onProductClicked: (PaywallProductUiModel) -> Unit) :
    ListAdapter<PaywallProductUiModel, PaywallProductAdapter.Holder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemPaywallProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(holder) {
            onBind(getItem(position))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PaywallProductUiModel>() {
        override fun areItemsTheSame(
            oldItem: PaywallProductUiModel,
            newItem: PaywallProductUiModel
        ): Boolean {
            return oldItem.paywallProduct.id == newItem.paywallProduct.id
        }

        override fun areContentsTheSame(
            oldItem: PaywallProductUiModel,
            newItem: PaywallProductUiModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class Holder(
        private val binding: ItemPaywallProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(currentItem: PaywallProductUiModel) {
            binding.productCard.isChecked = currentItem.isSelected
            binding.productSelectionCheckbox.isChecked = currentItem.isSelected
            binding.productTitle.text = currentItem.paywallProduct.title
            binding.productDescription.text = currentItem.paywallProduct.description
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            binding.productCard.setOnClickListener {
                onProductClicked(currentItem)
            }
            // The checkbox only mirrors the card's state. Making it neither clickable nor
            // focusable sends every tap through the card's listener.
            binding.productSelectionCheckbox.isClickable = false
            binding.productSelectionCheckbox.isFocusable = false
            binding.bestValueLayout.visibility =
                if (!currentItem.isBestOffer) View.GONE else View.VISIBLE
        }
    }
}
