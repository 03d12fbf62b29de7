package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;

public final class ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory implements Factory<GetIsUserAuthenticatedUseCase> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public GetIsUserAuthenticatedUseCase get() {
    return provideGetIsUserAuthenticatedUseCase(getUserInfoUseCaseProvider.get());
  }

  public static ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory create(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory(getUserInfoUseCaseProvider);
  }

  public static GetIsUserAuthenticatedUseCase provideGetIsUserAuthenticatedUseCase(GetUserInfoUseCase getUserInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideGetIsUserAuthenticatedUseCase(getUserInfoUseCase));
  }
}
