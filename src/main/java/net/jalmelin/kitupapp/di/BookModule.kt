/*
 * Provides the book repository and the two toggle use cases as application singletons. The
 * repository is built from network and local sources together with the shared EventBus and the
 * app-wide CoroutineScope from ApplicationModule. The favorite-toggle use case receives that same
 * EventBus instance as the repository.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import net.jalmelin.kitupapp.datasource.local.BookLocalSource
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.book.BookRepositoryImpl
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus

@Module
@InstallIn(SingletonComponent::class)
object BookModule {

    @Singleton
    @Provides
    fun providesBookRepository(
        bookNetworkSource: BookNetworkSource,
        bookLocalSource: BookLocalSource,
        eventBus: EventBus,
        coroutineScope: CoroutineScope
    ): BookRepository {
        // The constructor wants the local source before the network source, the reverse of the
        // provider's parameter order.
        return BookRepositoryImpl(
            bookLocalSource,
            bookNetworkSource,
            eventBus,
            coroutineScope
        )
    }

    /**
     * This singleton ToggleBookFavoriteUseCase is what BookVMModule wraps in
     * ToggleBookStateUseCase.
     */
    @Singleton
    @Provides
    fun providesAddBookToUserLibraryUseCase(
        bookRepository: BookRepository,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
        eventBus: EventBus
    ): ToggleBookFavoriteUseCase {
        return ToggleBookFavoriteUseCase(
            bookRepository,
            getApplicationLanguageUseCase,
            eventBus
        )
    }

    @Singleton
    @Provides
    fun providesToggleBookReadUseCase(
        bookRepository: BookRepository
    ): ToggleBookReadUseCase {
        return ToggleBookReadUseCase(bookRepository)
    }

}
