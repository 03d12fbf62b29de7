/*
 * Builds AuthenticationViewModel objects from two providers: one for the use case that changes the
 * app language and one for the use case that sends analytic events. Callers obtain a factory
 * through create() and call get() on it. get() resolves both providers on each call and passes the
 * results to newInstance. newInstance is the only place the ViewModel constructor is called, so
 * its arguments must follow that constructor's parameter order.
 */
package net.jalmelin.kitupapp.ui.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public AuthenticationViewModel_Factory(
      Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.changeApplicationLanguageUseCaseProvider = changeApplicationLanguageUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Every get() call builds a new ViewModel. Whether the two use cases are shared between
    // ViewModels depends on how each provider is bound.
    return newInstance(changeApplicationLanguageUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new AuthenticationViewModel_Factory(changeApplicationLanguageUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the ViewModel without any provider.
   */
  public static AuthenticationViewModel newInstance(
      ChangeApplicationLanguageUseCase changeApplicationLanguageUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new AuthenticationViewModel(changeApplicationLanguageUseCase, sendAnalyticEventUseCase);
  }
}
