/*
 * Builds ViewModel use cases that need explicit construction, such as those taking the application
 * Context, the application-wide CoroutineScope or named arguments, and bundles use cases into
 * MainViewModelUseCaseGroup and ProfileUseCaseGroup. ListenBookUseCase depends on
 * ForegroundServiceDownloadUseCase, and the main group depends on ListenBookUseCase and
 * DownloadContentUseCase, so Hilt builds them in that order. No provider here is scoped, so each
 * injection point gets fresh instances. Two ViewModels asking for the main group get separate
 * ListenBookUseCase and download use cases.
 */
package net.jalmelin.kitupapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.usecase.application.AppReviewUseCase
import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase
import net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup
import net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.RestorePurchasesUseCase

@Module
@InstallIn(ViewModelComponent::class)
object UseCaseGroupsModule {

    /**
     * Takes the application Context, so the use case holds no reference to an Activity.
     */
    @Provides
    fun provideDownloadContentUseCase(
        @ApplicationContext context: Context,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase
    ): DownloadContentUseCase {
        return DownloadContentUseCase(
            context,
            getApplicationLanguageUseCase = getApplicationLanguageUseCase
        )
    }

    /**
     * This binding is what PagingModule's read-books Factory receives. The constructor takes the
     * repository first and the stateful-book use case second, the reverse of this parameter list;
     * because the types differ, a swap would not compile.
     */
    @Provides
    fun provideGetReadBooksUseCase(
        createStatefulBookUseCase: CreateStatefulBookUseCase,
        bookRepository: BookRepository
    ): GetReadBooksUseCase {
        return GetReadBooksUseCase(bookRepository, createStatefulBookUseCase)
    }

    /**
     * The CoroutineScope is the application scope that ApplicationModule binds in the singleton
     * component, so a download outlives the screen that started it.
     */
    @Provides
    fun provideForegroundServiceDownloadUseCase(
        @ApplicationContext context: Context,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
        scope: CoroutineScope
    ): ForegroundServiceDownloadUseCase {
        // The scope is passed positionally as the second argument while the language use case is
        // named. A new instance is built for each injection, and all of them share that one scope.
        return ForegroundServiceDownloadUseCase(
            context,
            scope,
            getApplicationLanguageUseCase = getApplicationLanguageUseCase
        )
    }

    @Provides
    fun provideListenBookUseCase(
        lastListenPositionUseCase: LastListenPositionUseCase,
        foregroundServiceDownloadUseCase: ForegroundServiceDownloadUseCase,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
        bookAudioProvider: BookAudioRepository
    ): ListenBookUseCase {
        // Positional arguments follow the constructor, not this parameter list: the audio
        // repository comes third and the language use case fourth. The download use case here is
        // its own instance, separate from any other ForegroundServiceDownloadUseCase injected in
        // the same ViewModel.
        return ListenBookUseCase(
            lastListenPositionUseCase,
            foregroundServiceDownloadUseCase,
            bookAudioProvider, getApplicationLanguageUseCase
        )
    }

    @Provides
    fun provideMainViewModelUseCaseGroup(
        downloadBookEpubUseCase: DownloadContentUseCase,
        notificationRequestUseCase: NotificationRequestUseCase,
        sendAnalyticEventUseCase: SendAnalyticEventUseCase,
        appReviewUseCase: AppReviewUseCase,
        fetchSubInfoUseCase: FetchSubInfoUseCase,
        lastReadPositionTracker: LastReadPositionTracker,
        configurePurchasesUseCase: ConfigurePurchasesUseCase,
        listenBookUseCase: ListenBookUseCase
    ): MainViewModelUseCaseGroup {
        // Arguments follow the constructor's order rather than this parameter list:
        // configurePurchasesUseCase comes fourth, then fetchSubInfoUseCase and appReviewUseCase.
        // Every argument has a different type, so a wrong order fails at compile time instead of
        // mis-wiring.
        return MainViewModelUseCaseGroup(
            downloadBookEpubUseCase,
            notificationRequestUseCase,
            sendAnalyticEventUseCase,
            configurePurchasesUseCase,
            fetchSubInfoUseCase,
            appReviewUseCase,
            lastReadPositionTracker,
            listenBookUseCase
        )
    }

    @Provides
    fun provideProfileUseCaseGroup(
        changeApplicationLanguageUseCase: ChangeApplicationLanguageUseCase,
        getUserInfoUseCase: GetUserInfoUseCase,
        logoutUserUseCase: LogoutUserUseCase,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
        sendAnalyticEventUseCase: SendAnalyticEventUseCase,
        deleteAccountUseCase: DeleteAccountUseCase,
        restorePurchasesUseCase: RestorePurchasesUseCase
    ): ProfileUseCaseGroup {
        // RestorePurchasesUseCase is passed before deleteAccountUseCase to match the constructor,
        // the reverse of the parameter list.
        return ProfileUseCaseGroup(
            changeApplicationLanguageUseCase,
            getUserInfoUseCase,
            logoutUserUseCase,
            getApplicationLanguageUseCase,
            sendAnalyticEventUseCase,
            restorePurchasesUseCase,
            deleteAccountUseCase
        )
    }
}
