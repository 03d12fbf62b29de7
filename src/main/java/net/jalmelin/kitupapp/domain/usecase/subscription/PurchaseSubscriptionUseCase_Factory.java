/*
 * Creates PurchaseSubscriptionUseCase instances for Dagger from one UpdateSubscriptionInfoUseCase
 * provider. get resolves that provider on each call and passes the result to newInstance, which
 * runs the constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionUseCase_Factory implements Factory<PurchaseSubscriptionUseCase> {
  private final Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider;

  public PurchaseSubscriptionUseCase_Factory(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    this.updateSubscriptionInfoUseCaseProvider = updateSubscriptionInfoUseCaseProvider;
  }

  @Override
  public PurchaseSubscriptionUseCase get() {
    return newInstance(updateSubscriptionInfoUseCaseProvider.get());
  }

  public static PurchaseSubscriptionUseCase_Factory create(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    return new PurchaseSubscriptionUseCase_Factory(updateSubscriptionInfoUseCaseProvider);
  }

  /**
   * Same construction without a provider, for callers that already hold an
   * UpdateSubscriptionInfoUseCase; get is this plus one provider lookup.
   */
  public static PurchaseSubscriptionUseCase newInstance(
      UpdateSubscriptionInfoUseCase updateSubscriptionInfoUseCase) {
    return new PurchaseSubscriptionUseCase(updateSubscriptionInfoUseCase);
  }
}
