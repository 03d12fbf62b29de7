/*
 * Builds ResetPasswordViewModel objects from two providers: a ResetInputValidator and the use case
 * that resets a password with a token. A factory made by create() holds both providers. Each get()
 * resolves them once and hands the values to newInstance, which is the one spot that calls the
 * ViewModel constructor. The validator is passed first and the use case second, matching that
 * constructor.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.authentication.validators.ResetInputValidator;
import net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Declared as the concrete ResetInputValidator type rather than a generic Validator, so it needs
   * its own binding for that type.
   */
  private final Provider<ResetInputValidator> resetPasswordInputValidatorProvider;

  private final Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetInputValidator> resetPasswordInputValidatorProvider,
      Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider) {
    this.resetPasswordInputValidatorProvider = resetPasswordInputValidatorProvider;
    this.resetPasswordWithTokenUseCaseProvider = resetPasswordWithTokenUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Resolves the validator, then the use case, on every call, and returns a new ViewModel each
    // time.
    return newInstance(resetPasswordInputValidatorProvider.get(), resetPasswordWithTokenUseCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetInputValidator> resetPasswordInputValidatorProvider,
      Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordInputValidatorProvider, resetPasswordWithTokenUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies, bypassing the
   * providers entirely.
   */
  public static ResetPasswordViewModel newInstance(
      ResetInputValidator resetPasswordInputValidator,
      ResetPasswordWithTokenUseCase resetPasswordWithTokenUseCase) {
    return new ResetPasswordViewModel(resetPasswordInputValidator, resetPasswordWithTokenUseCase);
  }
}
