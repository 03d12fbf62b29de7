/*
 * Builds RemoteConfigManager instances for Dagger. On each get(), it pulls a
 * GetApplicationLanguageUseCase from the stored provider and passes it to the constructor.
 * newInstance lets callers that already hold the use case skip the provider.
 */
package net.jalmelin.kitupapp.datasource.network.remoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<GetApplicationLanguageUseCase> appLanguageUseCaseProvider;

  public RemoteConfigManager_Factory(
      Provider<GetApplicationLanguageUseCase> appLanguageUseCaseProvider) {
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // There is no scoping here: every get() runs the RemoteConfigManager constructor again, so
    // each call yields a distinct manager.
    return newInstance(appLanguageUseCaseProvider.get());
  }

  public static RemoteConfigManager_Factory create(
      Provider<GetApplicationLanguageUseCase> appLanguageUseCaseProvider) {
    return new RemoteConfigManager_Factory(appLanguageUseCaseProvider);
  }

  public static RemoteConfigManager newInstance(GetApplicationLanguageUseCase appLanguageUseCase) {
    return new RemoteConfigManager(appLanguageUseCase);
  }
}
