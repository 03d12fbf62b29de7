/*
 * Converts a GetBookQuery response into a BookDetail domain model, or into an all-empty BookDetail
 * when getBook is null. The main book and each suggested book become Book values, and nullable
 * text becomes empty strings. Suggested books get no epub or pdf links, so they are always
 * unreadable and unread.
 */
package net.jalmelin.kitupapp.datasource.network.mapper.bookdetail

import net.jalmelin.kitupapp.GetBookQuery
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.Tag
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.extentions.isNotNull

class BookDetailMapper : Mapper<GetBookQuery.Data, BookDetail> {
  override suspend fun invoke(mapped: GetBookQuery.Data): BookDetail {
    // run makes the fetched book the receiver, so this refers to getBook inside the block.
    return mapped.getBook?.run {
      // With no author, authorName becomes a single space. isReadable holds if either an epub or a
      // pdf link exists.
      BookDetail(
        book = Book(
          id = this.id,
          name = this.translatedName.orEmpty(),
          description = this.translatedDescription.orEmpty(),
          thumbnail = this.translatedImage.orEmpty(),
          authorName = "${this.author?.name.orEmpty()} ${this.author?.surname.orEmpty()}",
          isPremium = !this.isFree,
          isRead = this.isRead,
          isInFavorite = this.isFavorited,
          isAudible = this.translatedAudio.isNotNull(),
          isReadable = this.translatedEpub.isNotNull() || this.translatedPdf.isNotNull(),
          audioUrl = this.translatedAudio.orEmpty(),
          epubUrl = this.translatedEpub,
          pdfUrl = this.translatedPdf,
        ),
        tags = this.tag?.map {
          // A null tag list yields an empty list, not null.
          Tag(
            id = it.id,
            name = it.translatedName.orEmpty(),
          )
        }.orEmpty(),
        rating = puan,
        readingCount = getRandomReaderCount(50, 80), // random placeholder, not a real reader count
        synopsis = this.translatedSummary.orEmpty(),
        suggestedBooks = this.suggestedBooks?.map {
          // Read state and file links are fixed here, whatever the server returns for suggestions.
          Book(
            id = it.id,
            name = it.translatedName.orEmpty(),
            description = it.translatedDescription.orEmpty(),
            thumbnail = it.translatedImage.orEmpty(),
            authorName = "${it.author?.name.orEmpty()} ${it.author?.surname.orEmpty()}",
            isPremium = !it.isFree,
            isRead = false,
            isInFavorite = it.isFavorited,
            isAudible = it.translatedAudio.isNotNull(),
            isReadable = false,
            audioUrl = it.translatedAudio.orEmpty(),
            epubUrl = null,
            pdfUrl = null,
          )
        }.orEmpty(),
        match = match,
        score = score,
      )
    } ?: emptyBookDetail()
  }

  /**
   * Example: min 50 and max 80 give 50 plus a value in [0,30), truncated to 50..79, so max is
   * never returned.
   */
  private fun getRandomReaderCount(min: Int, max: Int) = (min + (Math.random() * (max - min))).toInt()

  /**
   * audioUrl is null here, while mapped books use an empty string, and every count is zero.
   */
  private fun emptyBookDetail(): BookDetail {
    return BookDetail(
      book = Book(
        id = "",
        name = "",
        description = "",
        thumbnail = "",
        authorName = "",
        isPremium = false,
        isRead = false,
        isInFavorite = false,
        isAudible = false,
        isReadable = false,
        audioUrl = null,
        epubUrl = null,
        pdfUrl = null,
      ),
      tags = emptyList(),
      rating = 0,
      readingCount = 0,
      synopsis = "",
      suggestedBooks = emptyList(),
      score = 0,
      match = 0,
    )
  }
}
