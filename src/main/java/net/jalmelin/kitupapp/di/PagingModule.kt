/*
 * Supplies three BookPagingSource.Factory bindings for ViewModels, each built around a different
 * use case: favorites without a qualifier, and read books and outline under their qualifiers. The
 * providers are unscoped, so each injection gets a new Factory.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase
import net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase
import net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase

@Module
@InstallIn(ViewModelComponent::class)
object PagingModule {

    /**
     * Having no qualifier, this is what an unannotated BookPagingSource.Factory injection
     * receives. A second unqualified Factory provider would clash with it.
     */
    @Provides
    fun provideFavoriteBookPagingSourceFactory(
        getFavoriteBooksUseCase: GetFavoriteBooksUseCase
    ): BookPagingSource.Factory {
        return BookPagingSource.Factory(getFavoriteBooksUseCase)
    }

    @Provides
    @ReadBookPagingSourceFactory
    fun provideReadBookPagingSourceFactory(
        getReadBooksUseCase: GetReadBooksUseCase
    ): BookPagingSource.Factory {
        return BookPagingSource.Factory(getReadBooksUseCase)
    }

    @Provides
    @OutlinePagingSourceFactory
    fun provideOutlinePagingSourceFactory(
        getOutlineBooksUseCase: GetOutlineBooksUseCase
    ): BookPagingSource.Factory {
        return BookPagingSource.Factory(getOutlineBooksUseCase)
    }
}
