/*
 * Turns books, categories and book details into stateful wrappers by pairing each book with a
 * BookState. The state comes from the book's premium and favorite flags and from whether the user
 * has an active subscription. Each public overload fetches the subscription status before deciding
 * states. The category overload and the detail overload's suggested books both go through the list
 * overload.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.book.StatefulBookDetail
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.domain.models.category.StatefulCategory
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase

class CreateStatefulBookUseCase(
    private val getHasActiveSubUseCase: GetHasActiveSubUseCase,
) {

    /**
     * Delegating to the list overload means the subscription status is fetched once for the whole
     * category rather than once per book.
     */
    suspend operator fun invoke(
        category: Category
    ): StatefulCategory {
        return StatefulCategory(
            category,
            invoke(
                category.books
            )
        )
    }

    suspend operator fun invoke(
        book: Book
    ): StatefulBook {
        val hasActiveSub = getHasActiveSubUseCase()
        return StatefulBook(
            book,
            decideBookState(
                book,
                hasActiveSub
            )
        )
    }

    /**
     * The subscription status is fetched once before mapping, so every book in the list is judged
     * against the same answer; an empty list still triggers that fetch.
     */
    suspend operator fun invoke(
        books: List<Book>
    ): List<StatefulBook> {
        val hasActiveSub = getHasActiveSubUseCase()
        return books.map {
            StatefulBook(
                it,
                decideBookState(
                    it,
                    hasActiveSub
                )
            )
        }
    }

    /**
     * The main book uses the status fetched here, while the suggested books go through the list
     * overload, which fetches it again, so one detail costs two subscription queries.
     */
    suspend operator fun invoke(
        bookDetail: BookDetail
    ): StatefulBookDetail {
        val hasActiveSub = getHasActiveSubUseCase()
        return StatefulBookDetail(
            bookDetail,
            invoke(
                bookDetail.suggestedBooks
            ),
            decideBookState(
                bookDetail.book,
                hasActiveSub
            )
        )
    }

    /**
     * The subscription only matters for premium books: a premium favorite with no subscription is
     * CannotBeRead, while a non-premium favorite is InLibrary either way.
     */
    private fun decideBookState(
        book: Book,
        hasActiveSub: Boolean
    ) = if (book.isPremium) {
        if (hasActiveSub) {
            if (book.isInFavorite) {
                BookState.InLibrary
            } else {
                BookState.NotInLibrary
            }
        } else {
            BookState.CannotBeRead
        }
    } else {
        if (book.isInFavorite) {
            BookState.InLibrary
        } else {
            BookState.NotInLibrary
        }
    }
}
