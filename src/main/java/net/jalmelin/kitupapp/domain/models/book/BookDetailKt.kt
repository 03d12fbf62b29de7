/*
 * Gives a detail model the reading model of its wrapped book.
 */
@file:JvmName("BookDetailKt")

package net.jalmelin.kitupapp.domain.models.book

val BookDetail.bookReadModel: BookReadModel
    get() = book.bookReadModel
