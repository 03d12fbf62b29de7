/*
 * Builds GetHasActiveSubUseCase instances for Dagger from a single UserRepository provider. get
 * resolves that provider on each call, then hands the repository to newInstance and the
 * constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;

public final class GetHasActiveSubUseCase_Factory implements Factory<GetHasActiveSubUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetHasActiveSubUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHasActiveSubUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetHasActiveSubUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetHasActiveSubUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, with no provider
   * involved.
   */
  public static GetHasActiveSubUseCase newInstance(UserRepository userRepository) {
    return new GetHasActiveSubUseCase(userRepository);
  }
}
