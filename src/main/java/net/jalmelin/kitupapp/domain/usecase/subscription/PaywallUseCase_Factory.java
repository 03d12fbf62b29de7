/*
 * Supplies PaywallUseCase instances to Dagger by combining a PaywallManager with a
 * RestorePurchasesUseCase and a PurchaseSubscriptionUseCase, each taken from its own provider. get
 * resolves the three providers left to right and passes the results to newInstance. newInstance
 * forwards them to the constructor in the same order.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.premium.PaywallManager;

public final class PaywallUseCase_Factory implements Factory<PaywallUseCase> {
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  private final Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  public PaywallUseCase_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.restorePurchasesUseCaseProvider = restorePurchasesUseCaseProvider;
    this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
  }

  /**
   * Every call resolves all three providers and builds a new PaywallUseCase. Its dependencies may
   * still be shared if their providers return the same object each time.
   */
  @Override
  public PaywallUseCase get() {
    return newInstance(paywallManagerProvider.get(), restorePurchasesUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get());
  }

  public static PaywallUseCase_Factory create(Provider<PaywallManager> paywallManagerProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    return new PaywallUseCase_Factory(paywallManagerProvider, restorePurchasesUseCaseProvider, purchaseSubscriptionUseCaseProvider);
  }

  /**
   * The parameter types are all distinct, so a reordered call fails to compile instead of passing
   * an argument to the wrong slot.
   */
  public static PaywallUseCase newInstance(PaywallManager paywallManager,
      RestorePurchasesUseCase restorePurchasesUseCase,
      PurchaseSubscriptionUseCase purchaseSubscriptionUseCase) {
    return new PaywallUseCase(paywallManager, restorePurchasesUseCase, purchaseSubscriptionUseCase);
  }
}
