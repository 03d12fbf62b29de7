/*
 * Builds SplashViewModel instances for Dagger. get obtains an InitAppUseCase and an
 * InAppUpdateUseCase from the stored providers and passes both to newInstance, which invokes the
 * view model's constructor in that argument order.
 */
package net.jalmelin.kitupapp.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.InAppUpdateUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.InitAppUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  private final Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider;

  public SplashViewModel_Factory(Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider) {
    this.initAppUseCaseProvider = initAppUseCaseProvider;
    this.inAppUpdateUseCaseProvider = inAppUpdateUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call creates a new SplashViewModel; sharing of the two use cases depends on how their
    // providers are bound.
    return newInstance(initAppUseCaseProvider.get(), inAppUpdateUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider) {
    return new SplashViewModel_Factory(initAppUseCaseProvider, inAppUpdateUseCaseProvider);
  }

  /**
   * Static so the view model can be built from ready dependencies without any providers.
   */
  public static SplashViewModel newInstance(InitAppUseCase initAppUseCase,
      InAppUpdateUseCase inAppUpdateUseCase) {
    return new SplashViewModel(initAppUseCase, inAppUpdateUseCase);
  }
}
