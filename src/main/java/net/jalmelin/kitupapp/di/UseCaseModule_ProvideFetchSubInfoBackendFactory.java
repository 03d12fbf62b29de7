/*
 * Supplies a FetchSubInfoUseCase built from a UserRepository, resolving the repository on each get
 * and passing it to UseCaseModule.INSTANCE.provideFetchSubInfoBackend.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase;

public final class UseCaseModule_ProvideFetchSubInfoBackendFactory implements Factory<FetchSubInfoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideFetchSubInfoBackendFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchSubInfoUseCase get() {
    return provideFetchSubInfoBackend(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchSubInfoBackendFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideFetchSubInfoBackendFactory(userRepositoryProvider);
  }

  public static FetchSubInfoUseCase provideFetchSubInfoBackend(UserRepository userRepository) {
    // Throws a NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFetchSubInfoBackend(userRepository));
  }
}
