/*
 * Supplies a GetUserInfoUseCase by resolving a UserRepository and passing it to
 * UserModule.INSTANCE.provideGetUserInformationUseCase.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;

public final class UserModule_ProvideGetUserInformationUseCaseFactory implements Factory<GetUserInfoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetUserInformationUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // The repository is fetched from its provider on every get call, so reuse depends on how that
    // provider is bound.
    return provideGetUserInformationUseCase(userRepositoryProvider.get());
  }

  public static UserModule_ProvideGetUserInformationUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetUserInformationUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserInfoUseCase provideGetUserInformationUseCase(UserRepository userRepository) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetUserInformationUseCase(userRepository));
  }
}
