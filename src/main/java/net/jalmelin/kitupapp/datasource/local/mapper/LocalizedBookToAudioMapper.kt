/*
 * Builds a BookAudio from a LocalizedBook by joining its two parts: the id, name and audio URL
 * come from its content, and the image and author from its book. A missing audio URL becomes an
 * empty string through orEmpty.
 */
package net.jalmelin.kitupapp.datasource.local.mapper

import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.BookAudio

class LocalizedBookToAudioMapper : Mapper<LocalizedBook, BookAudio> {
    override suspend fun invoke(mapped: LocalizedBook): BookAudio {
        return BookAudio(
            bookId = mapped.content.bookId,
            bookImage = mapped.book.bookImage,
            audioUrl = mapped.content.audioUrl.orEmpty(),
            bookName = mapped.content.name,
            authorName = mapped.book.author,
        )
    }
}
