/*
 * Supplies bindings for Android services. None is scoped, so each injection point gets its own
 * instance, including its own CoroutineScope.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepositoryImpl
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase

@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in the scope.
     * Dispatchers.Main.immediate runs work on the main thread without re-dispatching when already
     * there.
     */
    @Provides
    fun provideScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * A new AuthenticationRepositoryImpl is created per injection. Its network source is the
     * singleton JalmelinClient, so its calls share the one client stack.
     */
    @Provides
    fun provideAuthenticator(
        authenticationNetworkSource: AuthenticationNetworkSource,
        userRepository: UserRepository,
        memoryLocalSource: MemoryLocalSource
    ): AuthenticationRepository = AuthenticationRepositoryImpl(authenticationNetworkSource, userRepository)

    @Provides
    fun provideGetIsUserAuthenticatedUseCase(
        getUserInfoUseCase: GetUserInfoUseCase
    ): GetIsUserAuthenticatedUseCase {
        return GetIsUserAuthenticatedUseCase(getUserInfoUseCase)
    }
}
