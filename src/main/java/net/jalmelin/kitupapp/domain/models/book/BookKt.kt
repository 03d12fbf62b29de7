/*
 * Builds the reading and audio models from a Book's fields.
 */
@file:JvmName("BookKt")

package net.jalmelin.kitupapp.domain.models.book

val Book.bookReadModel: BookReadModel
    get() = BookReadModel(id, name, epubUrl, pdfUrl)

/**
 * Null when audioUrl is null, so a book without audio yields no BookAudio.
 */
val Book.bookAudio: BookAudio?
    get() = audioUrl?.let { audiolUrl ->
        BookAudio(id, name, thumbnail, audiolUrl, authorName)
    }
