/*
 * Unscoped ViewModel-component bindings for an outline list mapper and the purchases configuration
 * use case. The latter takes the singleton GetUserInfoUseCase provided by UserModule.
 */
package net.jalmelin.kitupapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.mapper.OutlineShortMapper
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCaseImpl

/**
 * Provides dependencies for viewmodels
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * Bound under the full generic type, so consumers must request exactly Mapper<List<Outline>,
     * List<OutlineShort>>; each injection creates a new mapper.
     */
    @Provides
    fun provideOutlineShortMapper(
    ): Mapper<List<Outline>, List<OutlineShort>> {
        return OutlineShortMapper()
    }

    @Provides
    fun provideConfigurePurchasesUseCase(
        @ApplicationContext appContext: Context,
        getUserInfoUseCase: GetUserInfoUseCase
    ): ConfigurePurchasesUseCase {
        return ConfigurePurchasesUseCaseImpl(
            appContext = appContext,
            getUserInfoUseCase = getUserInfoUseCase
        )
    }
}
