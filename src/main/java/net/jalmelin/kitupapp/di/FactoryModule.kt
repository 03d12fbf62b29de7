/*
 * Provides validators and the analytics send-event use case in the singleton component. No
 * provider carries @Singleton, so each injection gets a new object. The composite validators build
 * their own field validators directly rather than drawing on the qualified Validator<String>
 * bindings.
 */
package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator
import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidatorImpl
import net.jalmelin.kitupapp.domain.authentication.validators.EmailValidator
import net.jalmelin.kitupapp.domain.authentication.validators.PasswordValidator
import net.jalmelin.kitupapp.domain.authentication.validators.ResetInputValidator
import net.jalmelin.kitupapp.domain.authentication.validators.SearchTextValidator
import net.jalmelin.kitupapp.domain.authentication.validators.TokenValidator
import net.jalmelin.kitupapp.domain.authentication.validators.Validator
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object FactoryModule {

    @Provides
    fun provideAuthenticationValidator(): AuthenticationInputValidator {
        return AuthenticationInputValidatorImpl(
            EmailValidator(),
            PasswordValidator()
        )
    }

    /**
     * This and provideSearchTextValidator bind the same type, told apart by their qualifiers.
     */
    @Provides
    @ValidatorEmail
    fun provideEmailValidator(): Validator<String> {
        return EmailValidator()
    }

    /**
     * The reset flow checks the token and the new password, each through its own validator
     * instance.
     */
    @Provides
    fun provideResetInputValidator(): ResetInputValidator {
        return ResetInputValidator(
            TokenValidator(),
            PasswordValidator()
        )
    }

    @Provides
    @ValidatorSearchText
    fun provideSearchTextValidator(): Validator<String> {
        return SearchTextValidator()
    }

    /**
     * A new wrapper for each request around the singleton AnalyticEventSender.
     */
    @Provides
    fun provideSendAnalyticEventUseCase(
        analyticEventSender: AnalyticEventSender
    ): SendAnalyticEventUseCase {
        return SendAnalyticEventUseCaseImpl(analyticEventSender)
    }
}
