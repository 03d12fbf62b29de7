/*
 * Builds a Room query result that pairs one localized content row with its parent BookEntity,
 * matched on book_id.
 */
package net.jalmelin.kitupapp.datasource.local.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class LocalizedBook(
    @Embedded val content: LocalizedBookContentEntity,
    @Relation(
        parentColumn = "book_id",
        entityColumn = "book_id"
    )
    val book: BookEntity
)
