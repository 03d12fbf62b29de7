/*
 * Declares the book network calls: home and favorite list bundles, one book's detail, paged lists
 * by outline, category, tag or read status, read and favorite toggles, and text search. Every call
 * suspends and reports its outcome through Result. The paged calls take page and pageSize.
 */
package net.jalmelin.kitupapp.datasource.network.source

import net.jalmelin.kitupapp.datasource.network.model.FavoriteBookLists
import net.jalmelin.kitupapp.datasource.network.model.HomeBookLists
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail

interface BookNetworkSource {

    suspend fun getHomeBookLists(): Result<HomeBookLists>

    suspend fun getBookDetail(bookId: String): Result<BookDetail>

    suspend fun getOutlineBooks(outlineId: String, page: Int, pageSize: Int): Result<List<Book>>

    suspend fun getCategoryBooks(
        categoryId: String, isLocationBased: Boolean, page: Int, pageSize: Int
    ): Result<List<Book>>

    suspend fun getFavoriteBookLists(page: Int, pageSize: Int): Result<FavoriteBookLists>

    /**
     * Both toggles return Unit, so a caller learns the new flag state only by fetching again.
     */
    suspend fun toggleRead(bookId: String): Result<Unit>

    suspend fun toggleInFavorite(bookId: String): Result<Unit>

    /**
     * This search is limited to favorites, while searchBookInGeneral takes no such scope.
     */
    suspend fun searchBookInFavorites(searchText: String): Result<List<Book>>

    suspend fun searchBookInGeneral(searchText: String): Result<List<Book>>

    suspend fun getBooksByTag(tagId: String, page: Int, pageSize: Int): Result<List<Book>>

    suspend fun getReadBooks(page: Int, pageSize: Int): Result<List<Book>>

}
