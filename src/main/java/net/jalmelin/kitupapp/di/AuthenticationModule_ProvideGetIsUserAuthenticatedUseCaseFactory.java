/*
 * Produces a GetIsUserAuthenticatedUseCase for Dagger by taking a GetUserInfoUseCase from the
 * stored provider and handing it to AuthenticationModule's provideGetIsUserAuthenticatedUseCase.
 * The static helper wraps that call with a null check.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;

public final class AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory implements Factory<GetIsUserAuthenticatedUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public GetIsUserAuthenticatedUseCase get() {
    // The user-info use case is requested anew on every get(), and the module method runs again
    // each time.
    return provideGetIsUserAuthenticatedUseCase(getUserInfoUseCaseProvider.get());
  }

  public static AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory(getUserInfoUseCaseProvider);
  }

  /**
   * A null result from the module surfaces here as NullPointerException, not later at the
   * injection site.
   */
  public static GetIsUserAuthenticatedUseCase provideGetIsUserAuthenticatedUseCase(
      GetUserInfoUseCase getUserInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideGetIsUserAuthenticatedUseCase(getUserInfoUseCase));
  }
}
