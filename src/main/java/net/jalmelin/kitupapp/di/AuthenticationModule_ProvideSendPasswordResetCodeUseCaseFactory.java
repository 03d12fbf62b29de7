/*
 * Provides a SendPasswordResetCodeUseCase for Dagger: get() obtains an AuthenticationRepository
 * from the stored provider and hands it to AuthenticationModule's
 * provideSendPasswordResetCodeUseCase through the static helper. The helper's
 * checkNotNullFromProvides call turns a null result into NullPointerException.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase;

public final class AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory implements Factory<SendPasswordResetCodeUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SendPasswordResetCodeUseCase get() {
    // Each call fetches the repository again and calls the module method again; sharing one
    // instance depends on scoping outside this factory.
    return provideSendPasswordResetCodeUseCase(authenticationRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory(authenticationRepositoryProvider);
  }

  /**
   * Callers with a repository in hand can use this directly, skipping the provider but keeping the
   * null check.
   */
  public static SendPasswordResetCodeUseCase provideSendPasswordResetCodeUseCase(
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideSendPasswordResetCodeUseCase(authenticationRepository));
  }
}
