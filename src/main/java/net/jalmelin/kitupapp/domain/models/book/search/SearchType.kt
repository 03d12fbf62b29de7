/*
 * Enumerates two search kinds, General and Favorites, with no extra data or behaviour.
 */
package net.jalmelin.kitupapp.domain.models.book.search

enum class SearchType {
    General, Favorites;
}
