/*
 * Builds Category models from the locations section of the home-page query result. Each one is
 * marked isLocationBased and holds that location's books. Runs on Dispatchers.Default through
 * withContext, and null lists and strings become empty ones.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetHomePageBooksQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.extentions.isNotNull

class LocationBasedCategoryMapper : Mapper<GetHomePageBooksQuery.Data, List<Category>> {
    override suspend fun invoke(mapped: GetHomePageBooksQuery.Data): List<Category> {
        return withContext(Dispatchers.Default) {
            mapped.getHomePageBooks.locations?.map {

                // The title and id come from the nested location object rather than a category.
                // The image is always empty because none is read.
                val title = it?.location?.translatedName.orEmpty()

                val books = it?.books?.map {
                    // The author is the name, a space, then the surname, so if both are missing a
                    // single space remains.
                    val author = "${it?.author?.name.orEmpty()} ${it?.author?.surname.orEmpty()}"
                    val translatedAudio = it?.translatedAudio.isNotNull()
                    // Each book entry and its isFree must be non-null, or the !! throws. These
                    // books get an empty description, isReadable false, and null epub and pdf
                    // links.
                    Book(
                        id = it?.id.orEmpty(),
                        name = it?.translatedName.orEmpty(),
                        description = "",
                        thumbnail = it?.translatedImage.orEmpty(),
                        authorName = author,
                        isPremium = !it?.isFree!!,
                        isInFavorite = it.isFavorited,
                        isRead = false,
                        isAudible = translatedAudio,
                        isReadable = false,
                        audioUrl = it.translatedAudio.orEmpty(),
                        epubUrl = null,
                        pdfUrl = null
                    )
                }.orEmpty()

                Category(
                    id = it?.location?.id.orEmpty(),
                    name = title,
                    image = "",
                    isLocationBased = true,
                    books = books
                )
            }.orEmpty()
        }
    }
}
