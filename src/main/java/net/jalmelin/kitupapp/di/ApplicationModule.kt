/*
 * Builds the application-wide objects in Hilt's singleton component: the app repository, the two
 * language use cases, the audio repository, an event bus, an analytics sender, a coroutine scope
 * and a paywall manager. Every provider here is @Singleton, so Hilt makes one instance per
 * application component and hands that same object to every consumer. Dependencies are wired
 * through Hilt's graph: AppRepository feeds both language use cases, and the change-language use
 * case also takes BookRepository, which BookModule provides from the EventBus and CoroutineScope
 * declared below.
 */
package net.jalmelin.kitupapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.jalmelin.kitupapp.datasource.local.BookLocalSource
import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource
import net.jalmelin.kitupapp.datasource.repository.application.AppRepository
import net.jalmelin.kitupapp.datasource.repository.application.AppRepositoryImpl
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSenderImpl
import net.jalmelin.kitupapp.domain.premium.AdaptyPaywallManager
import net.jalmelin.kitupapp.domain.premium.PaywallManager
import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.utils.eventBus.EventBus

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Singleton
    @Provides
    fun provideApplicationInfoProvider(
        jalmelinLocalSource: JalmelinLocalSource
    ): AppRepository {
        return AppRepositoryImpl(jalmelinLocalSource)
    }

    /**
     * The context is the application context, so this long-lived singleton never holds on to an
     * activity.
     */
    @Singleton
    @Provides
    fun provideGetApplicationLanguageUseCase(
        appRepository: AppRepository,
        @ApplicationContext context: Context
    ): GetApplicationLanguageUseCase {
        return GetApplicationLanguageUseCase(
            appRepository,
            context
        )
    }

    @Singleton
    @Provides
    fun provideChangeApplicationLanguageUseCase(
        bookRepository: BookRepository,
        appRepository: AppRepository
    ): ChangeApplicationLanguageUseCase {
        // The constructor takes the app repository first and the book repository second, the
        // reverse of the provider's parameter order; keep that in mind when changing either
        // signature.
        return ChangeApplicationLanguageUseCase(
            appRepository,
            bookRepository
        )
    }

    @Singleton
    @Provides
    fun provideBookAudioRepository(localSource: BookLocalSource): BookAudioRepository {
        return BookAudioRepository(localSource)
    }

    @Singleton
    @Provides
    fun provideEventBus(): EventBus {
        return EventBus()
    }

    @Singleton
    @Provides
    fun provideAnalyticSender(
        @ApplicationContext context: Context
    ): AnalyticEventSender {
        return AnalyticEventSenderImpl(context)
    }

    /**
     * This is an unqualified CoroutineScope binding, so any unqualified CoroutineScope request,
     * such as the one in BookModule, receives this single scope. SupervisorJob lets one failed
     * child coroutine fail alone without cancelling the scope or its siblings, and
     * Dispatchers.Default runs the work off the main thread.
     */
    @Singleton
    @Provides
    fun providesApplicationCoroutineScope(): CoroutineScope {
        return CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )
    }

    @Singleton
    @Provides
    fun providePaywallManager(): PaywallManager {
        return AdaptyPaywallManager()
    }
}
