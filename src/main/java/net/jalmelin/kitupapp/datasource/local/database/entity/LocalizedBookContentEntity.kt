/*
 * Defines the Room entity for the localized_book_content table, which holds the per-language name,
 * epub and audio URLs, and saved progress for each book. Each row belongs to a BookEntity.
 */
package net.jalmelin.kitupapp.datasource.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key allows one row per book per language. CASCADE deletes or rekeys these rows
 * when their parent book row is deleted or its id changes.
 */
@Entity(
    tableName = "localized_book_content",
    primaryKeys = ["book_id", "language"],
    indices = [Index("book_id"), Index("language")],
    foreignKeys = [ForeignKey(
        entity = BookEntity::class,
        parentColumns = arrayOf("book_id"),
        childColumns = arrayOf("book_id"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    )]
)
/**
 * Optional fields default to null. A null audioUrl keeps the row out of the audio query in
 * BookEntityDao.
 */
data class LocalizedBookContentEntity(
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo("language")
    val language: String,
    @ColumnInfo("name")
    val name: String,
    @ColumnInfo("epub_url")
    val epubUrl: String? = null,
    @ColumnInfo("last_read_position")
    val lastReadPosition: String? = null,
    @ColumnInfo("last_listen_position")
    val lastListenPosition: Long? = null,
    @ColumnInfo("audio_url")
    val audioUrl: String? = null,
)
