/*
 * Builds ContraPaywallViewModel instances for Dagger. The constructor stores two providers, get
 * asks each for a PaywallUseCase and a SavedStateHandle, and newInstance passes them to the view
 * model's constructor in that order.
 */
package net.jalmelin.kitupapp.ui.paywall.contra;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase;

public final class ContraPaywallViewModel_Factory implements Factory<ContraPaywallViewModel> {
  private final Provider<PaywallUseCase> paywallUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContraPaywallViewModel_Factory(Provider<PaywallUseCase> paywallUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paywallUseCaseProvider = paywallUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContraPaywallViewModel get() {
    // Every call constructs a new view model; whether the two arguments are fresh or shared is up
    // to the providers.
    return newInstance(paywallUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ContraPaywallViewModel_Factory create(
      Provider<PaywallUseCase> paywallUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContraPaywallViewModel_Factory(paywallUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers holding ready dependencies can build the view model without any providers.
   */
  public static ContraPaywallViewModel newInstance(PaywallUseCase paywallUseCase,
      SavedStateHandle savedStateHandle) {
    return new ContraPaywallViewModel(paywallUseCase, savedStateHandle);
  }
}
