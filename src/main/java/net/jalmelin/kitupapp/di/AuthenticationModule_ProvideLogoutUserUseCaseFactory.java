/*
 * Creates a LogoutUserUseCase for Dagger from a UserRepository fetched through the stored
 * provider. Construction is delegated to AuthenticationModule's provideLogoutUserUseCase, and a
 * null result is rejected.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase;

public final class AuthenticationModule_ProvideLogoutUserUseCaseFactory implements Factory<LogoutUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthenticationModule_ProvideLogoutUserUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUserUseCase get() {
    // There is no caching: each get() pulls the repository and invokes the module once more.
    return provideLogoutUserUseCase(userRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvideLogoutUserUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthenticationModule_ProvideLogoutUserUseCaseFactory(userRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold a UserRepository; throws NullPointerException if
   * the module returns null.
   */
  public static LogoutUserUseCase provideLogoutUserUseCase(UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideLogoutUserUseCase(userRepository));
  }
}
