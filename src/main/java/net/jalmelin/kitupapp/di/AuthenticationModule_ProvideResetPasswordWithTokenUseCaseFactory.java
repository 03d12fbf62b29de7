/*
 * Provides a ResetPasswordWithTokenUseCase for Dagger by taking an AuthenticationRepository from
 * the stored provider and passing it to AuthenticationModule's
 * provideResetPasswordWithTokenUseCase. The result goes through checkNotNullFromProvides, so a
 * null from the module throws NullPointerException.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase;

public final class AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory implements Factory<ResetPasswordWithTokenUseCase> {
  /**
   * Held rather than resolved in the constructor, so the repository is looked up only when get()
   * runs, once per call.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ResetPasswordWithTokenUseCase get() {
    return provideResetPasswordWithTokenUseCase(authenticationRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory(authenticationRepositoryProvider);
  }

  /**
   * Static form for callers that already have a repository, with the same null check that get()
   * applies.
   */
  public static ResetPasswordWithTokenUseCase provideResetPasswordWithTokenUseCase(
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideResetPasswordWithTokenUseCase(authenticationRepository));
  }
}
