/*
 * Maps the book-list query result into a List of Book on Dispatchers.Default, producing one Book
 * per entry in the same order. Fields follow the same fallbacks as the favorites mapping.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.general

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetBookListQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.extentions.isNotNull

class GeneralBookListMapper: Mapper<GetBookListQuery.Data, List<Book>> {
    override suspend fun invoke(mapped: GetBookListQuery.Data): List<Book> {
        return withContext(Dispatchers.Default) {
            // getBookList is mapped without a null check, so an empty result yields an empty list.
            // isRead is always false. audioUrl falls back to an empty string, while the epub and
            // pdf links keep null.
            mapped.getBookList.map {
                Book(
                    id = it.id,
                    name = it.translatedName ?: "",
                    description = it.translatedDescription ?: "",
                    thumbnail = it.translatedImage ?: "",
                    authorName = "${it.author?.name ?: ""} ${it.author?.surname ?: ""}",
                    isPremium = !it.isFree,
                    isRead = false,
                    isInFavorite = it.isFavorited,
                    isAudible = it.translatedAudio.isNotNull(),
                    isReadable = it.translatedEpub.isNotNull() || it.translatedPdf.isNotNull(),
                    audioUrl = it.translatedAudio ?: "",
                    epubUrl = it.translatedEpub,
                    pdfUrl = it.translatedPdf
                )
            }
        }
    }
}
