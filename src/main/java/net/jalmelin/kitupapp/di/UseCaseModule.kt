/*
 * Hilt module in the ViewModel component that builds subscription-info and reading-position use
 * cases for injection into ViewModels. It binds FetchSubInfoUseCase twice: an unqualified binding
 * backed by the purchases wrapper, and a "backend" binding backed by UserRepository. None of the
 * providers is scoped, so each injection point gets a new instance.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoBackendUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoPurchasesUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.UpdateSubscriptionInfoUseCase

@Module
@InstallIn(ViewModelComponent::class)
object UseCaseModule {

    /**
     * Default FetchSubInfoUseCase binding; the purchases wrapper comes from its static instance
     * rather than from the Hilt graph.
     */
    @Provides
    fun provideFetchSubInfoPurchases(
        updateSubscriptionInfoUseCase: UpdateSubscriptionInfoUseCase
    ): FetchSubInfoUseCase =
        FetchSubInfoPurchasesUseCase(
            PurchasesWrapper.instance,
            updateSubscriptionInfoUseCase
        )

    @Provides
    @Named("backend")
    fun provideFetchSubInfoBackend(
        userRepository: UserRepository
    ): FetchSubInfoUseCase =
        FetchSubInfoBackendUseCase(
            userRepository = userRepository
        )

    /**
     * Exposes LastReadPositionUseCase only through the LastReadPositionTracker interface; a
     * CoroutineScope binding must be reachable from the ViewModel component.
     */
    @Provides
    fun provideLastReadPositionTracker(
        coroutineScope: CoroutineScope,
        bookRepository: BookRepository,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase
    ): LastReadPositionTracker =
        LastReadPositionUseCase(
            coroutineScope,
            bookRepository,
            getApplicationLanguageUseCase
        )
}
