/*
 * Declares the book data operations: shared streams of the home lists and of library suggestions,
 * paged fetches by category, outline, tag, favorites and read books, search, favorite and read
 * toggles, and read and listen positions. Every member except signalHomeBookListEmit and
 * invalidateHomeBooks returns its data or failure wrapped in Result.
 */
package net.jalmelin.kitupapp.datasource.repository.book

import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.datasource.network.model.HomeBookLists
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.domain.models.outline.Outline

interface BookRepository {
    /**
     * Results arrive through a SharedFlow, so each emitted value reaches every active collector
     * instead of being requested per call.
     */
    fun getHomeBookListsFlow(): SharedFlow<Result<HomeBookLists>>
    /**
     * The result wraps a whole Category, not a bare book list, unlike getTagBooks and
     * getFavoriteBooks.
     */
    suspend fun getCategoryBooks(categoryId: String, page: Int, pageSize: Int): Result<Category>
    suspend fun getOutlineBooks(outlineId: String, page: Int, pageSize: Int): Result<Outline>
    suspend fun getBookDetail(bookId: String): Result<BookDetail>
    suspend fun searchBook(searchText: String, isInFavorite: Boolean): Result<List<Book>>
    /**
     * Read positions are strings and listen positions are Long values, both keyed by book id and
     * AppLanguage, so each language can hold its own position.
     */
    suspend fun getLastReadPosition(bookId: String, appLanguage: AppLanguage): Result<String>
    suspend fun saveLastReadPosition(lastReadPosition: String, bookId: String, appLanguage: AppLanguage): Result<Unit>
    suspend fun getLastListenPosition(bookId: String, appLanguage: AppLanguage): Result<Long>
    suspend fun saveLastListenPosition(position: Long, bookId: String, appLanguage: AppLanguage): Result<Unit>
    suspend fun getFavoriteBooks(page: Int, pageSize: Int): Result<List<Book>>
    suspend fun getReadBooks(page: Int, pageSize: Int): Result<List<Book>>
    suspend fun getTagBooks(tagId: String, page: Int, pageSize: Int): Result<List<Book>>
    suspend fun addFavorite(appLanguage: AppLanguage, book: Book): Result<Unit>
    suspend fun removeFavorite(bookId: String): Result<Unit>
    suspend fun toggleRead(bookId: String, isRead: Boolean): Result<Unit>
    suspend fun signalHomeBookListEmit()
    fun getLibrarySuggestedBooksFlow(): SharedFlow<Result<List<Book>>>
    suspend fun invalidateHomeBooks()
}
