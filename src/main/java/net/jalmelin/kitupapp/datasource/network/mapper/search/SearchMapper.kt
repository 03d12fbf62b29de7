/*
 * Turns a book search response into domain Book models, one per returned entry, in the same order.
 * Missing text fields become empty strings, and the premium, audible and readable flags are
 * derived from the free flag and from which media URLs are present.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.SearchBooksQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.extentions.isNotNull

class SearchMapper : Mapper<SearchBooksQuery.Data, List<Book>> {

    /**
     * Runs on the Default dispatcher. isRead is always false here, and audioUrl falls back to an
     * empty string, while the epub and pdf URLs stay nullable.
     */
    override suspend fun invoke(mapped: SearchBooksQuery.Data): List<Book> = withContext(Dispatchers.Default) {
        // The author name joins name and surname with a space, so a book with no author gets a
        // single space " " rather than an empty string.
        mapped.searchBooks.map { book ->
            Book(
                id = book.id,
                name = book.translatedName.orEmpty(),
                description = book.translatedDescription.orEmpty(),
                thumbnail = book.translatedImage.orEmpty(),
                authorName = "${book.author?.name.orEmpty()} ${book.author?.surname.orEmpty()}",
                isPremium = book.isFree.not(),
                isRead = false,
                isInFavorite = book.isFavorited,
                isAudible = book.translatedAudio.isNotNull(),
                isReadable = book.translatedEpub.isNotNull() || book.translatedPdf.isNotNull(),
                audioUrl = book.translatedAudio.orEmpty(),
                epubUrl = book.translatedEpub,
                pdfUrl = book.translatedPdf
            )
        }
    }

}
