/*
 * Pairs a BookAudio with the language it belongs to.
 */
package net.jalmelin.kitupapp.datasource.local

import net.jalmelin.kitupapp.domain.models.book.BookAudio

data class LocalizedBookAudio(
    val bookAudio: BookAudio,
    val language: String
)
