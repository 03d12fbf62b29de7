/*
 * Maps the free-books section of the home-page query result to Book models on Dispatchers.Default,
 * and a null freeBooks list gives an empty list. Unlike the category mappers, it fills the
 * description and the epub and pdf links from each entry.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetHomePageBooksQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.extentions.isNotNull

class FreeBookMapper : Mapper<GetHomePageBooksQuery.Data, List<Book>> {
    override suspend fun invoke(mapped: GetHomePageBooksQuery.Data): List<Book> {
        return withContext(Dispatchers.Default) {
            mapped.getHomePageBooks.freeBooks?.map {
                val author = "${it?.author?.name.orEmpty()} ${it?.author?.surname.orEmpty()}"
                val translatedAudio = it?.translatedAudio.isNotNull()
                // isReadable is true when either the epub or the pdf link passes isNotNull, so a
                // book with only a pdf still counts as readable.
                val hasEpubOrPdf = it?.translatedEpub.isNotNull() || it?.translatedPdf.isNotNull()
                // The !! on isFree throws NullPointerException for a null entry or a null isFree.
                // Past that point, it is smart-cast to non-null.
                Book(
                    id = it?.id.orEmpty(),
                    name = it?.translatedName.orEmpty(),
                    thumbnail = it?.translatedImage.orEmpty(),
                    authorName = author,
                    isPremium =  !(it?.isFree!!),
                    isInFavorite = it.isFavorited,
                    isRead = false,
                    isAudible = translatedAudio,
                    isReadable = hasEpubOrPdf,
                    audioUrl = it.translatedAudio.orEmpty(),
                    pdfUrl = it.translatedPdf,
                    description = it.translatedDescription.orEmpty(),
                    epubUrl = it.translatedEpub
                )
            }.orEmpty()
        }
    }
}
