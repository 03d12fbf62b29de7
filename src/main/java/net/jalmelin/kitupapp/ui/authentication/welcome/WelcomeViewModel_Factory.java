/*
 * Builds WelcomeViewModel instances for Dagger. The constructor only stores three javax.inject
 * Providers: a language use case, an analytics use case and a remote config manager. Each get()
 * call asks every provider for a value and passes the results to newInstance, which calls the view
 * model constructor. create() is the static entry point that wraps the providers. newInstance()
 * can also be called directly with ready-made dependencies.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.remoteConfig.RemoteConfigManager;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public WelcomeViewModel_Factory(
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are resolved only when get() runs, in constructor-parameter order (language use
    // case, analytics use case, remote config manager), so every call yields a new
    // WelcomeViewModel; whether the dependencies inside it are shared depends on how each provider
    // is scoped.
    return newInstance(getApplicationLanguageUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Plain static wrapper over the constructor with no checks, so a null provider is only noticed
   * when get() dereferences it.
   */
  public static WelcomeViewModel_Factory create(
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new WelcomeViewModel_Factory(getApplicationLanguageUseCaseProvider, sendAnalyticEventUseCaseProvider, remoteConfigManagerProvider);
  }

  /**
   * Argument order must match the WelcomeViewModel constructor, which receives the three values
   * unchanged.
   */
  public static WelcomeViewModel newInstance(
      GetApplicationLanguageUseCase getApplicationLanguageUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase, RemoteConfigManager remoteConfigManager) {
    return new WelcomeViewModel(getApplicationLanguageUseCase, sendAnalyticEventUseCase, remoteConfigManager);
  }
}
