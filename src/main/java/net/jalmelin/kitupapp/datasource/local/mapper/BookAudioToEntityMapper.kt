/*
 * Converts a BookAudio into a BookEntity by copying its id, image and author name; the audio URL
 * and book name are not passed to the entity.
 */
package net.jalmelin.kitupapp.datasource.local.mapper

import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.book.BookAudio

class BookAudioToEntityMapper : Mapper<BookAudio, BookEntity> {
    override suspend fun invoke(mapped: BookAudio): BookEntity {
        return BookEntity(
            bookId = mapped.bookId,
            bookImage = mapped.bookImage,
            author = mapped.authorName,
        )
    }
}
