/*
 * Maps the outlines section of the home-page query result to Outline models on
 * Dispatchers.Default. Null text fields become empty strings.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetHomePageBooksQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.outline.Outline

class OutlineMapper : Mapper<GetHomePageBooksQuery.Data, List<Outline>> {
    override suspend fun invoke(mapped: GetHomePageBooksQuery.Data): List<Outline> {
        return withContext(Dispatchers.Default) {
            mapped.getHomePageBooks.outlines?.map {
                // Books is always an empty list because no book data is read from the outline
                // entry. A null outlines list gives an empty result.
                Outline(
                    id = it?.id.orEmpty(),
                    title = it?.translatedTitle.orEmpty(),
                    description = it?.translatedDescription.orEmpty(),
                    thumbnail = it?.translatedImage.orEmpty(),
                    books = listOf()
                )
            }.orEmpty()
        }
    }
}
