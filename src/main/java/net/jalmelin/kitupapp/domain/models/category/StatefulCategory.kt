/*
 * Bundles a Category with a separate StatefulBook list; nothing here ties that list to
 * category.books.
 */
package net.jalmelin.kitupapp.domain.models.category

import net.jalmelin.kitupapp.domain.models.book.StatefulBook

data class StatefulCategory(
    val category: Category,
    val statefulBooks: List<StatefulBook>,
)
