/*
 * Builds book-related use cases for ViewModels in Hilt's ViewModel component, all unscoped. The
 * singleton BookRepository from BookModule flows into the detail, outline, favorites and search
 * use cases. The detail, outline and favorites use cases also receive a CreateStatefulBookUseCase,
 * built from the active-subscription check. The state toggle wraps the singleton favorite toggle.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase
import net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase
import net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase
import net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase

@Module
@InstallIn(ViewModelComponent::class)
object BookVMModule {

    @Provides
    fun provideGetStatefulBookDetailUseCase(
        bookRepository: BookRepository,
        createStatefulBookUseCase: CreateStatefulBookUseCase
    ): GetBookDetailUseCase {
        return GetBookDetailUseCase(
            bookRepository,
            createStatefulBookUseCase,
        )
    }

    @Provides
    fun provideGetOutlineBooksUseCase(
        bookRepository: BookRepository,
        createStatefulBookUseCase: CreateStatefulBookUseCase
    ): GetOutlineBooksUseCase {
        return GetOutlineBooksUseCase(
            bookRepository,
            createStatefulBookUseCase
        )
    }

    /**
     * Being unscoped, every use case above that asks for this gets a separate instance, each
     * around the injected subscription-check use case.
     */
    @Provides
    fun providesCreateStatefulBookUseCase(
        hasActiveSubUseCase: GetHasActiveSubUseCase
    ): CreateStatefulBookUseCase {
        return CreateStatefulBookUseCase(hasActiveSubUseCase)
    }

    @Provides
    fun provideToggleBookStateUseCase(
        toggleBookFavoriteUseCase: ToggleBookFavoriteUseCase
    ): ToggleBookStateUseCase = ToggleBookStateUseCase(toggleBookFavoriteUseCase)

    @Provides
    fun providesGetMyBookListUseCase(
        bookRepository: BookRepository,
        createStatefulBookUseCase: CreateStatefulBookUseCase,
    ): GetFavoriteBooksUseCase {
        return GetFavoriteBooksUseCase(
            bookRepository,
            createStatefulBookUseCase
        )
    }

    /**
     * Search takes only the repository and, unlike the list and detail use cases, gets no
     * stateful-book step.
     */
    @Provides
    fun provideSearchBookUseCase(
        bookRepository: BookRepository,
    ): SearchBookUseCase {
        return SearchBookUseCase(bookRepository)
    }
}
