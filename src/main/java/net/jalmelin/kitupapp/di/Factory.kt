package net.jalmelin.kitupapp.di

import dagger.assisted.AssistedFactory
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.usecase.book.GetBooksByRequestUseCase

/**
 * Lets callers build GetBooksByRequestUseCase with a runtime BookRequest while Dagger supplies its
 * remaining constructor dependencies.
 */
object Factory {
    @AssistedFactory
    interface GetBooksByRequestUseCaseFactory {
        fun create(bookRequest: BookRequest): GetBooksByRequestUseCase
    }
}
