/*
 * Adds or removes a favorite book through the repository and, only when that write succeeds,
 * publishes a BookLibraryEvent on the event bus. Adding first fetches the application language,
 * and a failure there is returned unchanged without calling the repository.
 */
package net.jalmelin.kitupapp.domain.usecase.book

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus
import net.jalmelin.kitupapp.utils.eventBus.publisher

class ToggleBookFavoriteUseCase(
    private val bookRepository: BookRepository,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
    private val eventBus: EventBus
) {

    /**
     * Created once per instance, so every event from this use case carries the same publisher.
     */
    private val publisher: EventBus.Publisher = publisher()


    suspend fun add(book: Book): Result<Unit> {
        val result = getApplicationLanguageUseCase()
            .fold(
                onSuccess = { preferredLanguage ->
                    bookRepository.addFavorite(preferredLanguage, book)
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                })

        if (result.isSuccess) publishBookEvent(book.id, true)

        return result
    }


    suspend fun remove(bookId: String) = bookRepository.removeFavorite(bookId).also { result ->
        if (result.isSuccess) publishBookEvent(bookId, false)
    }

    /**
     * The two flags are always opposite: false gives addedToLibrary false and removedFromLibrary
     * true.
     */
    private fun publishBookEvent(bookId: String, isAddedToLibrary: Boolean) {
        eventBus.publish(
            EventBus.Event.BookLibraryEvent(
                publisher = publisher,
                bookId = bookId,
                addedToLibrary = isAddedToLibrary,
                removedFromLibrary = !isAddedToLibrary
            )
        )
    }
}
