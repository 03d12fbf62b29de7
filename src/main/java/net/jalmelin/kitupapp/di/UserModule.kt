/*
 * App-wide Hilt module that combines the network and local user sources into one repository and
 * builds the user-info use case on top of it.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.jalmelin.kitupapp.datasource.local.UserLocalSource
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.datasource.repository.user.UserRepositoryImpl
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    @Provides
    @Singleton
    fun provideUserInformationProvider(
        userNetworkSource: UserNetworkSource,
        userLocalSource: UserLocalSource
    ): UserRepository {
        return UserRepositoryImpl(
            userNetworkSource,
            userLocalSource
        )
    }

    /**
     * Also a singleton, built on that shared repository rather than on a separate copy.
     */
    @Provides
    @Singleton
    fun provideGetUserInformationUseCase(
        userRepository: UserRepository
    ): GetUserInfoUseCase {
        return GetUserInfoUseCaseImpl(
            userRepository = userRepository
        )
    }
}
