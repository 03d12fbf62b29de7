/*
 * Fetches one page of StatefulBook items for an id, page and page size, wrapped in Result.
 */
package net.jalmelin.kitupapp.datasource.repository.book.paging

import net.jalmelin.kitupapp.domain.models.book.StatefulBook

fun interface BookPageLoader {
    suspend operator fun invoke(id: String, page: Int, pageSize: Int): Result<List<StatefulBook>>
}
