/*
 * Groups category, location, outline and free-book lists, and returns a copy with one book's
 * favorite flag changed wherever it appears. Categories and locations are searched through each
 * entry's books, and free books are searched directly. Lists with no match are kept as the same
 * instance, and outlines are carried over unchanged.
 */
package net.jalmelin.kitupapp.datasource.network.model

import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.domain.models.outline.Outline

data class HomeBookLists(
    val categories: List<Category>,
    val locations: List<Category>,
    val outlines: List<Outline>,
    val freeBooks: List<Book>,
) {
    fun updateBookFavoriteStatus(bookId: String, isInFavorite: Boolean): HomeBookLists{
        return copy(
            categories = tryFindUpdateBookCategory(categories, bookId, isInFavorite),
            locations = tryFindUpdateBookCategory(locations, bookId, isInFavorite),
            freeBooks = tryFindUpdateBook(freeBooks, bookId, isInFavorite) ?: freeBooks
        )
    }

    private fun tryFindUpdateBookCategory(
        categories: List<Category>,
        bookId: String,
        isInFavorite: Boolean
    ): List<Category> {
        // Tracks whether any category changed, so an untouched input list is returned as is rather
        // than the copy; e.g. with categories A[b1,b2] and B[b3] and bookId b2, only index 0 is
        // replaced and the copy is returned.
        var isItemUpdated = false
        val updatedCategories = categories.toMutableList()
        categories.forEachIndexed { index, category ->
            tryFindUpdateBook(category.books, bookId, isInFavorite)
                ?.let { books ->
                    updatedCategories[index] = category.copy(books = books)
                    isItemUpdated = true
                }
        }

        return if (isItemUpdated) updatedCategories else categories
    }

    private fun tryFindUpdateBook(
        books: List<Book>,
        bookId: String,
        isInFavorite: Boolean
    ): List<Book>? {
        val updatedBooks = books.toMutableList()
        val searchedBookIndex = books.indexOfFirst { book -> book.id == bookId }
        if (searchedBookIndex == -1) return null

        val updatedBook = updatedBooks[searchedBookIndex].copy(isInFavorite = isInFavorite)

        updatedBooks[searchedBookIndex] = updatedBook
        return updatedBooks
    }
}
