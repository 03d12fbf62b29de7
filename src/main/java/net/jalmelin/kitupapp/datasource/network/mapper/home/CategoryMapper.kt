/*
 * Converts the home-page query result into Category models, one per entry in its categories list,
 * each holding the books listed under it. Mapping runs on Dispatchers.Default through withContext,
 * so the caller suspends until the whole list is built.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetHomePageBooksQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.extentions.isNotNull

class CategoryMapper : Mapper<GetHomePageBooksQuery.Data, List<Category>> {
    override suspend fun invoke(mapped: GetHomePageBooksQuery.Data): List<Category> {
        return withContext(Dispatchers.Default) {
            // A null categories list maps to an empty list. A null entry still maps to a Category
            // with an empty id, name, image and book list.
            mapped.getHomePageBooks.categories?.map {
                val title = it?.category?.translatedName.orEmpty()
                val books = it?.books?.map {
                    // Name and surname are always joined by one space, so name "Jo" with no
                    // surname gives "Jo ", and both missing give " ".
                    val author = "${it?.author?.name.orEmpty()} ${it?.author?.surname.orEmpty()}"
                    val translatedAudio = it?.translatedAudio.isNotNull()
                    // The !! requires each book entry and its isFree to be non-null, or it throws
                    // NullPointerException. After it, it is smart-cast, so the later fields skip
                    // the safe calls. Description is empty, isReadable is false, and the epub and
                    // pdf links are null here.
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
                    id = it?.category?.id.orEmpty(),
                    name = title,
                    isLocationBased = false,
                    image = it?.category?.translatedImage.orEmpty(),
                    books = books
                )
            }.orEmpty()
        }
    }
}
