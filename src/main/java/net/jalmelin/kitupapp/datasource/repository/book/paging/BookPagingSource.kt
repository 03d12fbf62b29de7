/*
 * Adapts a BookPageLoader to Paging 3: Factory binds a loader to an id, and load maps 1-based page
 * keys to loader calls.
 */
package net.jalmelin.kitupapp.datasource.repository.book.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

import net.jalmelin.kitupapp.domain.models.book.StatefulBook

class BookPagingSource private constructor(
    val bookPageLoader: BookPageLoader,
    val id: String
) : PagingSource<Int, StatefulBook>() {
    companion object {
        /**
         * Equal initial and page sizes keep page numbers aligned: page 2 holds items 11 to 20.
         */
        fun defaultPagingConfig() = PagingConfig(pageSize = 10, initialLoadSize = 10)
    }

    class Factory(private val pageLoader: BookPageLoader) {
        fun create(id: String = ""): BookPagingSource {
            return BookPagingSource(pageLoader, id)
        }
    }

    /**
     * Since load always sets prevKey to null, the result comes from nextKey: nextKey 5 gives 4,
     * and a last page restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, StatefulBook>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StatefulBook> {
        val nextPageNumber = params.key ?: 1
        val loadResult = bookPageLoader(id, nextPageNumber, params.loadSize)
        loadResult.exceptionOrNull()?.let { return LoadResult.Error(it) }

        val books = loadResult.getOrThrow()
        // Loader failures become LoadResult.Error; a page shorter than loadSize ends paging, so 7
        // of 10 books gives nextKey null.
        return LoadResult.Page(
            data = books,
            prevKey = null,
            nextKey = if (books.size < params.loadSize) null else nextPageNumber + 1
        )
    }
}
