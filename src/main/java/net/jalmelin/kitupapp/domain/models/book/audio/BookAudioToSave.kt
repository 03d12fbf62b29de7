/*
 * Groups a book's audio with a language and an audio file URL.
 */
package net.jalmelin.kitupapp.domain.models.book.audio

import net.jalmelin.kitupapp.domain.models.book.BookAudio

data class BookAudioToSave(
    val bookAudio: BookAudio,
    val language: String,
    val audioFileUrl: String
)
