/*
 * Binds the outlines section. The first bind attaches an OutlineAdapter and the see-all listener,
 * and later binds of the recycled holder only resubmit outlines to that adapter.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import net.jalmelin.kitupapp.databinding.ItemHomeOutlineSectionBinding
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.extentions.isNotNull
import net.jalmelin.kitupapp.ui.main.homepage.OutlineAdapter
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class OutlineViewHolder(
    override val binding: ItemHomeOutlineSectionBinding,
    private val onOutlineClicked: (outlineId: String, outlineTitle: String, outlineImage: String) -> Unit,
    private val onSeeAllClicked: () -> Unit,
) : HomePageAdapter.ViewHolder(binding) {

    override fun bind(sectionItem: HomeUiSection) {
        // Only Outline sections reach this holder, since HomePageAdapter maps that subtype to its
        // view type.
        val outlines = (sectionItem as HomeUiSection.Outline).outlines
        if (binding.rvOutlines.adapter.isNotNull()) updateInnerAdapter(outlines)
        else setAdapter(outlines)
    }

    private fun setAdapter(outlines: List<Outline>) {
        val adapter = OutlineAdapter(onOutlineClicked)

        // Fixed size lets the inner list skip re-measuring itself when submitList changes its
        // items.
        binding.rvOutlines.setHasFixedSize(true)
        binding.rvOutlines.adapter = adapter
        binding.buttonSeeAllOutlines.setOnClickListener { onSeeAllClicked() }

        adapter.submitList(outlines)
    }

    private fun updateInnerAdapter(outlines: List<Outline>) {
        (binding.rvOutlines.adapter as OutlineAdapter).submitList(outlines)
    }
}
