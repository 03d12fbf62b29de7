/*
 * Converts the favorite-books query result into a FavoriteBookLists that holds two lists of Book:
 * the user's favorites and suggested books. All mapping runs inside withContext on
 * Dispatchers.Default, so the caller suspends until both lists are built. Missing text fields
 * become empty strings. A missing list becomes an empty list rather than null.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.GetFavoriteBooksQuery
import net.jalmelin.kitupapp.datasource.network.model.FavoriteBookLists
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.extentions.isNotNull

class FavoritesMapper : Mapper<GetFavoriteBooksQuery.Data, FavoriteBookLists> {
    override suspend fun invoke(mapped: GetFavoriteBooksQuery.Data): FavoriteBookLists {

        return withContext(Dispatchers.Default) {
            // A null favoriteBooks gives an empty list. isPremium is the inverse of isFree.
            // isReadable is true when an epub or a pdf link is present. An absent audio link
            // becomes an empty audioUrl, while the epub and pdf links stay nullable.
            val favoriteBooks = mapped.getFavoriteBooks.favoriteBooks?.map {
                // authorName always joins two parts with a space, so a name "Ana" with no surname
                // gives "Ana ", and a missing author gives " ".
                Book(
                    id = it.id,
                    name = it.translatedName ?: "",
                    description = it.translatedDescription ?: "",
                    thumbnail = it.translatedImage ?: "",
                    authorName = "${it.author?.name ?: ""} ${it.author?.surname ?: ""}",
                    isPremium = !it.isFree,
                    isRead = it.isRead,
                    isInFavorite = it.isFavorited,
                    isAudible = it.translatedAudio.isNotNull(),
                    isReadable = it.translatedEpub.isNotNull() || it.translatedPdf.isNotNull(),
                    audioUrl = it.translatedAudio ?: "",
                    epubUrl = it.translatedEpub,
                    pdfUrl = it.translatedPdf
                )
            } ?: listOf()

            // Suggested books carry no file links and are always flagged as e-books
            val suggestedBooks = mapped.getFavoriteBooks.suggestedBooks?.map {
                // isRead is fixed to false here rather than taken from the result. isAudible is
                // still derived from translatedAudio even though audioUrl is left null.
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
                    isReadable = true,
                    audioUrl = null,
                    epubUrl = null,
                    pdfUrl = null
                )
            } ?: listOf()

            FavoriteBookLists(
                suggestedBooks = suggestedBooks,
                favoriteBooks = favoriteBooks
            )
        }
    }
}
