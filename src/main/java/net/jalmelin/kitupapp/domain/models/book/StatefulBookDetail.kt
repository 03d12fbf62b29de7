/*
 * Bundles a book's detail and state with suggested books, each carrying its own state.
 */
package net.jalmelin.kitupapp.domain.models.book

data class StatefulBookDetail(
    val bookDetail: BookDetail,
    val statefulSuggestedBooks: List<StatefulBook>,
    val bookState: BookState
)
