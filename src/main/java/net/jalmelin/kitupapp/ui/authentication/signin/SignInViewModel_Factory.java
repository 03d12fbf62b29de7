/*
 * Builds SignInViewModel instances for Dagger. The constructor only stores three javax.inject
 * Providers. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps the providers. newInstance() can also be called directly with ready-made dependencies,
 * which skips the providers entirely.
 */
package net.jalmelin.kitupapp.ui.authentication.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthenticationInputValidator> authenticationInputValidatorProvider;

  private final Provider<SignInUserUseCase> signInUserUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public SignInViewModel_Factory(
      Provider<AuthenticationInputValidator> authenticationInputValidatorProvider,
      Provider<SignInUserUseCase> signInUserUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.authenticationInputValidatorProvider = authenticationInputValidatorProvider;
    this.signInUserUseCaseProvider = signInUserUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are resolved only when get() runs, in constructor-parameter order (validator,
    // sign-in use case, analytics use case), so every call yields a new SignInViewModel; whether
    // the dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(authenticationInputValidatorProvider.get(), signInUserUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  /**
   * Plain static wrapper over the constructor with no checks, so a null provider is only noticed
   * when get() dereferences it.
   */
  public static SignInViewModel_Factory create(
      Provider<AuthenticationInputValidator> authenticationInputValidatorProvider,
      Provider<SignInUserUseCase> signInUserUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new SignInViewModel_Factory(authenticationInputValidatorProvider, signInUserUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Argument order must match the SignInViewModel constructor, which receives the three values
   * unchanged.
   */
  public static SignInViewModel newInstance(
      AuthenticationInputValidator authenticationInputValidator, SignInUserUseCase signInUserUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new SignInViewModel(authenticationInputValidator, signInUserUseCase, sendAnalyticEventUseCase);
  }
}
