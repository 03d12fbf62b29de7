package net.jalmelin.kitupapp.domain.models

/**
 * A book's tag as the book detail shows it; a tap opens the tag's book list.
 */
data class Tag(
    val id: String,
    val name: String,
)
