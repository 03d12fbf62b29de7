/*
 * Shows the premium banner, whose start button forwards clicks to the callback from
 * HomePageAdapter.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import net.jalmelin.kitupapp.databinding.ItemHomePremiumSectionBinding
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class PremiumBannerViewHolder(
    override val binding: ItemHomePremiumSectionBinding,
    private val onPremiumBannerClicked: () -> Unit
) : HomePageAdapter.ViewHolder(binding) {
    override fun bind(sectionItem: HomeUiSection) {
        // The section carries no data, so bind only sets the listener, replacing any earlier one.
        binding.premiumBadgeStartPremiumButton.setOnClickListener {
            onPremiumBannerClicked()
        }
    }
}
