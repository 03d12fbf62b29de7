/*
 * Builds SignUpViewModel instances for Dagger. The constructor only stores three javax.inject
 * Providers. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps the providers. newInstance() can also be called directly with ready-made dependencies,
 * which skips the providers entirely.
 */
package net.jalmelin.kitupapp.ui.authentication.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationInputValidator> authenticationInputValidatorProvider;

  private final Provider<SignUpUserUseCase> signUpUserUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public SignUpViewModel_Factory(
      Provider<AuthenticationInputValidator> authenticationInputValidatorProvider,
      Provider<SignUpUserUseCase> signUpUserUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.authenticationInputValidatorProvider = authenticationInputValidatorProvider;
    this.signUpUserUseCaseProvider = signUpUserUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are resolved only when get() runs, in constructor-parameter order (validator,
    // sign-up use case, analytics use case), so every call yields a new SignUpViewModel; whether
    // the dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(authenticationInputValidatorProvider.get(), signUpUserUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  /**
   * Plain static wrapper over the constructor with no checks, so a null provider is only noticed
   * when get() dereferences it.
   */
  public static SignUpViewModel_Factory create(
      Provider<AuthenticationInputValidator> authenticationInputValidatorProvider,
      Provider<SignUpUserUseCase> signUpUserUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new SignUpViewModel_Factory(authenticationInputValidatorProvider, signUpUserUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Argument order must match the SignUpViewModel constructor, which receives the three values
   * unchanged.
   */
  public static SignUpViewModel newInstance(
      AuthenticationInputValidator authenticationInputValidator, SignUpUserUseCase signUpUserUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new SignUpViewModel(authenticationInputValidator, signUpUserUseCase, sendAnalyticEventUseCase);
  }
}
