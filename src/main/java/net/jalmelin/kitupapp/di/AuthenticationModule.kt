/*
 * Supplies the authentication, session and survey objects to ViewModels through Hilt's ViewModel
 * component. None of these providers is scoped, so each injection request builds a fresh object,
 * unlike the singletons in ApplicationModule. Sign-up and sign-in both depend on
 * OnAuthenticationHappenedUseCase. That use case combines user info, the analytics sender,
 * purchase configuration and event sending, so a successful login runs through one shared set of
 * follow-up steps. The repository, user repository, language use case and analytics sender come
 * from other modules.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepositoryImpl
import net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCaseImpl
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase

@Module
@InstallIn(ViewModelComponent::class)
object AuthenticationModule {

    /**
     * The repository is built from the network source and the user repository; because it is
     * unscoped, the sign-up, sign-in and reset use cases below each get their own instance.
     */
    @Provides
    fun provideAuthenticator(
        authenticationNetworkSource: AuthenticationNetworkSource,
        userRepository: UserRepository
    ): AuthenticationRepository {
        return AuthenticationRepositoryImpl(
            authenticationNetworkSource,
            userRepository
        )
    }

    /**
     * SignUpUserUseCase is bound to its Impl class, while the sign-in use case below is built as a
     * concrete class.
     */
    @Provides
    fun provideSignUpUserUseCase(
        authenticationRepository: AuthenticationRepository,
        onAuthenticationHappenedUseCase: OnAuthenticationHappenedUseCase,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase
    ): SignUpUserUseCase {
        return SignUpUserUseCaseImpl(
            authenticationRepository,
            onAuthenticationHappenedUseCase,
            getApplicationLanguageUseCase
        )
    }

    /**
     * Both the analytics sender and the send-event use case are injected here; the latter wraps
     * that same singleton sender, as FactoryModule shows, so both routes report through one
     * sender. Being unscoped, sign-up and sign-in each receive a separate instance of this use
     * case.
     */
    @Provides
    fun provideOnAuthenticationHappenedUseCase(
        getUserInfoUseCase: GetUserInfoUseCase,
        analyticEventSender: AnalyticEventSender,
        configurePurchasesUseCase: ConfigurePurchasesUseCase,
        sendAnalyticEventUseCase: SendAnalyticEventUseCase
    ): OnAuthenticationHappenedUseCase {
        return OnAuthenticationHappenedUseCase(
            getUserInfoUseCase,
            analyticEventSender,
            configurePurchasesUseCase,
            sendAnalyticEventUseCase
        )
    }

    @Provides
    fun provideSignInUserUseCase(
        authenticationRepository: AuthenticationRepository,
        onAuthenticationHappenedUseCase: OnAuthenticationHappenedUseCase,
        getApplicationLanguageUseCase: GetApplicationLanguageUseCase
    ): SignInUserUseCase {
        return SignInUserUseCase(
            authenticationRepository,
            onAuthenticationHappenedUseCase,
            getApplicationLanguageUseCase
        )
    }

    @Provides
    fun provideSendPasswordResetCodeUseCase(
        authenticationRepository: AuthenticationRepository
    ): SendPasswordResetCodeUseCase {
        return SendPasswordResetCodeUseCase(
            authenticationRepository
        )
    }

    @Provides
    fun provideResetPasswordWithTokenUseCase(
        authenticationRepository: AuthenticationRepository
    ): ResetPasswordWithTokenUseCase {
        return ResetPasswordWithTokenUseCase(
            authenticationRepository
        )
    }

    @Provides
    fun provideLogoutUserUseCase(
        userRepository: UserRepository
    ): LogoutUserUseCase {
        // The purchases dependency is read from the static PurchasesWrapper.instance rather than
        // injected, so a Hilt binding cannot replace it.
        return LogoutUserUseCase(
            userRepository,
            PurchasesWrapper.instance
        )
    }

    /**
     * Authentication status is derived only from the user-info use case; no repository is passed
     * in here.
     */
    @Provides
    fun provideGetIsUserAuthenticatedUseCase(
        getUserInfoUseCase: GetUserInfoUseCase
    ): GetIsUserAuthenticatedUseCase {
        return GetIsUserAuthenticatedUseCase(
            getUserInfoUseCase
        )
    }

    /**
     * The survey repository lives in this module too, so each ViewModel that asks for it gets its
     * own instance built around the network source.
     */
    @Provides
    fun provideSurveyRepository(
        surveyNetworkSource: SurveyNetworkSource
    ): SurveyRepository {
        return SurveyRepository(surveyNetworkSource)
    }
}
