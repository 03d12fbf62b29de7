/*
 * Supplies a FetchSubInfoUseCase built from an UpdateSubscriptionInfoUseCase through
 * UseCaseModule.INSTANCE.provideFetchSubInfoPurchases. It is the same result type as
 * UseCaseModule_ProvideFetchSubInfoBackendFactory, reached from a different input.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.UpdateSubscriptionInfoUseCase;

public final class UseCaseModule_ProvideFetchSubInfoPurchasesFactory implements Factory<FetchSubInfoUseCase> {
  private final Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider;

  public UseCaseModule_ProvideFetchSubInfoPurchasesFactory(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    this.updateSubscriptionInfoUseCaseProvider = updateSubscriptionInfoUseCaseProvider;
  }

  @Override
  public FetchSubInfoUseCase get() {
    // The update use case is resolved afresh from its provider on each call before the module
    // method runs.
    return provideFetchSubInfoPurchases(updateSubscriptionInfoUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideFetchSubInfoPurchasesFactory create(
      Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider) {
    return new UseCaseModule_ProvideFetchSubInfoPurchasesFactory(updateSubscriptionInfoUseCaseProvider);
  }

  public static FetchSubInfoUseCase provideFetchSubInfoPurchases(
      UpdateSubscriptionInfoUseCase updateSubscriptionInfoUseCase) {
    // The module's result must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFetchSubInfoPurchases(updateSubscriptionInfoUseCase));
  }
}
