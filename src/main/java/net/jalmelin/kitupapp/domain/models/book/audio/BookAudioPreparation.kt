/*
 * Describes progress in preparing a book's audio. A set error overrides progress, so both ready
 * and preparing are false then, even at 100.
 */
package net.jalmelin.kitupapp.domain.models.book.audio

import net.jalmelin.kitupapp.domain.models.book.BookAudio

data class BookAudioPreparation(
    val bookAudio: BookAudio,
    val lastListenPosition: Long?,
    val startExpanded: Boolean,
    val progress: Int,
    val error: String?
) {
    fun isError(): Boolean {
        return this.error != null
    }

    fun isReady(): Boolean {
        return this.progress == 100 && !isError()
    }

    fun isPreparing(): Boolean {
        return this.progress < 100 && !isError()
    }
}
