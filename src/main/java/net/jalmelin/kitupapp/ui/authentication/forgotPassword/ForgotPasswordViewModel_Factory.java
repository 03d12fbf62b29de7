/*
 * Builds ForgotPasswordViewModel objects from two providers: a Validator of String for the email
 * and the use case that sends a password reset code. create() wraps the providers in a factory.
 * get() resolves both providers and passes the values to newInstance, which calls the ViewModel
 * constructor. The email validator goes first and the use case second, matching that constructor.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.authentication.validators.Validator;
import net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Typed as a generic Validator of String, so the injector needs a binding for exactly that
   * parameterized type.
   */
  private final Provider<Validator<String>> emailValidatorProvider;

  private final Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider;

  public ForgotPasswordViewModel_Factory(Provider<Validator<String>> emailValidatorProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.sendPasswordResetCodeUseCaseProvider = sendPasswordResetCodeUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both providers are resolved again on every call, so each ViewModel gets whatever instances
    // the providers return at that moment.
    return newInstance(emailValidatorProvider.get(), sendPasswordResetCodeUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<Validator<String>> emailValidatorProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(emailValidatorProvider, sendPasswordResetCodeUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly when both dependencies are already at hand.
   */
  public static ForgotPasswordViewModel newInstance(Validator<String> emailValidator,
      SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase) {
    return new ForgotPasswordViewModel(emailValidator, sendPasswordResetCodeUseCase);
  }
}
