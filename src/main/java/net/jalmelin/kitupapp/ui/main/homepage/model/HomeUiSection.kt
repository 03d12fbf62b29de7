/*
 * Models each kind of row on the home page, and each kind carries its own identity and content
 * checks for diffing old and new lists. A Showcase is matched by its category id, and a Showcase
 * or Free section compares its books by position, looking only at book state. Category and
 * PremiumBanner count as unchanged whenever the type matches. The isFreeOnly flag lets HomeUiState
 * hide some sections from subscribers.
 */
package net.jalmelin.kitupapp.ui.main.homepage.model

import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory

sealed class HomeUiSection {
    open val isFreeOnly = false

    abstract fun areItemsTheSame(newItem: HomeUiSection): Boolean
    abstract fun areContentsTheSame(newItem: HomeUiSection): Boolean

    class Category(val categories: List<StatefulCategory>) : HomeUiSection() {
        /**
         * Any two Category sections count as the same item with the same contents, so a change to
         * the categories list alone is never reported.
         */
        override fun areItemsTheSame(newItem: HomeUiSection) = newItem is Category

        override fun areContentsTheSame(newItem: HomeUiSection): Boolean = newItem is Category
    }

    class Showcase(val category: StatefulCategory) : HomeUiSection() {
        override fun areItemsTheSame(newItem: HomeUiSection) =
            (newItem as? Showcase)?.category?.category?.id == category.category.id

        override fun areContentsTheSame(newItem: HomeUiSection): Boolean {
            val other = newItem as? Showcase ?: return false
            // Only size and each position's bookState are compared, for example two lists of two
            // books that differ only in the second book's state give false. A change to any other
            // book field gives true.
            return category.statefulBooks.size == other.category.statefulBooks.size && category.statefulBooks.withIndex().all { (index, bookItem) ->
                bookItem.bookState == other.category.statefulBooks[index].bookState
            }
        }
    }

    class Outline(val outlines: List<net.jalmelin.kitupapp.domain.models.outline.Outline>) :
        HomeUiSection() {
        override fun areItemsTheSame(newItem: HomeUiSection) = newItem is Outline

        /**
         * Relies on the equals of the Outline model for element comparison.
         */
        override fun areContentsTheSame(newItem: HomeUiSection): Boolean =
            (newItem as? Outline)?.outlines == outlines
    }

    class Free(val books: List<StatefulBook>) : HomeUiSection() {

        /**
         * Together with PremiumBanner, this section is removed from filteredSections once the user
         * has an active subscription.
         */
        override val isFreeOnly = true

        override fun areItemsTheSame(newItem: HomeUiSection): Boolean = newItem is Free

        override fun areContentsTheSame(newItem: HomeUiSection): Boolean {
            val newSection = newItem as? Free ?: return false
            return books.size == newSection.books.size &&
                    books.withIndex().all { (index, book) -> book.bookState == newSection.books[index].bookState }
        }
    }

    data object PremiumBanner : HomeUiSection() {

        override val isFreeOnly = true

        override fun areItemsTheSame(newItem: HomeUiSection): Boolean = newItem is PremiumBanner

        override fun areContentsTheSame(newItem: HomeUiSection): Boolean = newItem is PremiumBanner
    }
}
