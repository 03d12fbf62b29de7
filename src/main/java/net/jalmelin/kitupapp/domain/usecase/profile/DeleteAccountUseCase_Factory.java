/*
 * Creates DeleteAccountUseCase objects for Dagger, wiring in a UserRepository and a
 * GetUserInfoUseCase taken from providers stored at construction. get resolves both and calls
 * newInstance, which runs the use case constructor. create offers the same construction as a
 * static method.
 */
package net.jalmelin.kitupapp.domain.usecase.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public DeleteAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  /**
   * Each call builds a new DeleteAccountUseCase, resolving the repository provider before the
   * user-info provider.
   */
  @Override
  public DeleteAccountUseCase get() {
    return newInstance(userRepositoryProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider, getUserInfoUseCaseProvider);
  }

  public static DeleteAccountUseCase newInstance(UserRepository userRepository,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new DeleteAccountUseCase(userRepository, getUserInfoUseCase);
  }
}
