/*
 * Defines the Room entity for the books table: one row per book id holding the image and author.
 * Localized content rows reference it through book_id.
 */
package net.jalmelin.kitupapp.datasource.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "books")
data class BookEntity(
    @PrimaryKey @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "book_image")
    val bookImage: String,
    @ColumnInfo("author")
    val author: String
)
