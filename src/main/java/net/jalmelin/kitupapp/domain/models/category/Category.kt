/*
 * Value holding a category's id, name, image, location flag and books; data-class equality
 * compares all five.
 */
package net.jalmelin.kitupapp.domain.models.category

import net.jalmelin.kitupapp.domain.models.book.Book

data class Category(
    val id: String,
    val name: String,
    val image: String,
    val isLocationBased: Boolean,
    val books: List<Book>,
)
