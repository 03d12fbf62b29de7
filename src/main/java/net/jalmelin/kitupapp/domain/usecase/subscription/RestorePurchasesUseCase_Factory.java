/*
 * Creates RestorePurchasesUseCase instances for Dagger. Its only dependency, an
 * UpdateSubscriptionInfoUseCase, comes from a provider that get resolves on every call before
 * delegating to newInstance.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePurchasesUseCase_Factory implements Factory<RestorePurchasesUseCase> {
  private final Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider;

  public RestorePurchasesUseCase_Factory(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    this.updateSubscriptionInfoUseCaseProvider = updateSubscriptionInfoUseCaseProvider;
  }

  /**
   * No caching happens here: each call yields a new use case, with the dependency exactly as the
   * provider returns it at that time.
   */
  @Override
  public RestorePurchasesUseCase get() {
    return newInstance(updateSubscriptionInfoUseCaseProvider.get());
  }

  public static RestorePurchasesUseCase_Factory create(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    return new RestorePurchasesUseCase_Factory(updateSubscriptionInfoUseCaseProvider);
  }

  public static RestorePurchasesUseCase newInstance(
      UpdateSubscriptionInfoUseCase updateSubscriptionInfoUseCase) {
    return new RestorePurchasesUseCase(updateSubscriptionInfoUseCase);
  }
}
