/*
 * Pairs the suggested-book list with the favorite-book list as one value.
 */
package net.jalmelin.kitupapp.datasource.network.model

import net.jalmelin.kitupapp.domain.models.book.Book

data class FavoriteBookLists(
    val suggestedBooks: List<Book>,
    val favoriteBooks: List<Book>,
)
