/*
 * Drives the home page's outer RecyclerView, where each item is a whole section: categories, free
 * books, outlines, premium banner or showcase. getItemViewType turns a section's subtype into an
 * enum ordinal, onCreateViewHolder turns that ordinal back into the matching layout and holder,
 * and onBindViewHolder passes the section to that holder's bind. Constructor callbacks are
 * forwarded unchanged into the holders. New section lists are diffed through DiffCallBack.
 */
package net.jalmelin.kitupapp.ui.main.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import net.jalmelin.kitupapp.databinding.ItemHomeCategorySectionBinding
import net.jalmelin.kitupapp.databinding.ItemHomeCategoryShowcaseSectionBinding
import net.jalmelin.kitupapp.databinding.ItemHomeFreeBooksSectionBinding
import net.jalmelin.kitupapp.databinding.ItemHomeOutlineSectionBinding
import net.jalmelin.kitupapp.databinding.ItemHomePremiumSectionBinding
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection

class HomePageAdapter(
    private val onCategorySeeAllClicked: () -> Unit,
    private val onOutlineSeeAllClicked: () -> Unit,
    private val onPremiumBannerClicked: () -> Unit,
    private val onOutlineClicked: (outlineId: String, outlineTitle: String, outlineImage: String) -> Unit,
    private val onCategoryItemClicked: (categoryId: String, categoryName: String) -> Unit,
    private val onFreeItemClicked: (itemId: String) -> Unit,
    private val onShowcaseSeeAllClicked: (categoryId: String, categoryName: String) -> Unit,
    private val onShowcaseItemClicked: (String, String) -> Unit,
    private val onToggleFavoriteClicked: (StatefulBook, Boolean) -> Unit,
    private val onLockedItemClicked: () -> Unit
) : ListAdapter<HomeUiSection, HomePageAdapter.ViewHolder>(DiffCallBack()) {

    /**
     * One pool per adapter, shared by every FreeBooksViewHolder and ShowcaseViewHolder it creates,
     * so their nested lists recycle item views across sections.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    // Ordinals are used as RecyclerView view types
    private enum class ViewTypes {
        // Free is 0, Category 1, Outline 2, Banner 3, Showcase 4. Both directions of the mapping
        // read this enum, but a number outside 0..4 would make entries[viewType] throw.
        Free, Category, Outline, Banner, Showcase
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each binding inflates with attachToParent false because RecyclerView attaches the root
        // view itself.
        return when (ViewTypes.entries[viewType]) {

            ViewTypes.Category -> {
                val binding = ItemHomeCategorySectionBinding.inflate(inflater, parent, false)
                CategoryViewHolder(
                    binding = binding,
                    onCategoryItemClicked = onCategoryItemClicked,
                    onSeeAllClicked = onCategorySeeAllClicked
                )
            }

            ViewTypes.Free -> {
                val binding = ItemHomeFreeBooksSectionBinding.inflate(inflater, parent, false)
                // The Free and Showcase holders get the same favorite-toggle and locked callbacks,
                // so those actions behave alike in either section.
                FreeBooksViewHolder(
                    binding = binding,
                    onItemClicked = onFreeItemClicked,
                    onAddRemoveToggleButtonClicked = onToggleFavoriteClicked,
                    onLockedToggleButtonClicked = onLockedItemClicked,
                    sharedPool = viewPool
                )
            }

            ViewTypes.Outline -> {
                val binding = ItemHomeOutlineSectionBinding.inflate(inflater, parent, false)
                OutlineViewHolder(
                    binding = binding,
                    onOutlineClicked = onOutlineClicked,
                    onSeeAllClicked = onOutlineSeeAllClicked
                )
            }

            ViewTypes.Banner -> {
                val binding = ItemHomePremiumSectionBinding.inflate(inflater, parent, false)
                PremiumBannerViewHolder(
                    binding = binding,
                    onPremiumBannerClicked = onPremiumBannerClicked
                )
            }

            ViewTypes.Showcase -> {
                val binding = ItemHomeCategoryShowcaseSectionBinding.inflate(inflater, parent, false)
                ShowcaseViewHolder(
                    binding = binding,
                    onSeeAllClicked = onShowcaseSeeAllClicked,
                    onBookItemClicked = onShowcaseItemClicked,
                    onBookAddRemoveToggleButtonClicked = onToggleFavoriteClicked,
                    onBookLockedToggleButtonClicked = onLockedItemClicked,
                    sharedPool = viewPool
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, a new HomeUiSection subtype needs a case here and an enum entry
        // above. PremiumBanner is matched by equality, not by type.
        val type = when (getItem(position)) {
            is HomeUiSection.Category -> ViewTypes.Category
            is HomeUiSection.Free -> ViewTypes.Free
            is HomeUiSection.Outline -> ViewTypes.Outline
            HomeUiSection.PremiumBanner -> ViewTypes.Banner
            is HomeUiSection.Showcase -> ViewTypes.Showcase
        }
        return type.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder casts the section to the subtype its view type promised.
        holder.bind(getItem(position))
    }

    /**
     * Common base, so the outer adapter can bind any section through one abstract bind. Subclasses
     * narrow binding to their generated binding type.
     */
    abstract class ViewHolder(open val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from the root view on each access, so it is the context the row was inflated with.
         */
        protected val context: Context
            get() = binding.root.context

        abstract fun bind(sectionItem: HomeUiSection)

    }

    /**
     * areItemsTheSame decides whether a section kept its identity and is updated in place rather
     * than removed and inserted. areContentsTheSame decides whether it needs rebinding. Both defer
     * to HomeUiSection.
     */
    class DiffCallBack : DiffUtil.ItemCallback<HomeUiSection>() {
        override fun areItemsTheSame(oldItem: HomeUiSection, newItem: HomeUiSection): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: HomeUiSection, newItem: HomeUiSection): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }

    }

}
