/*
 * Builds PaywallViewModel instances for Dagger from two providers, a paywall use case and a
 * SavedStateHandle. Each get call reads both providers and forwards the values to newInstance,
 * which calls the constructor.
 */
package net.jalmelin.kitupapp.ui.paywall;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<PaywallUseCase> paywallUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaywallViewModel_Factory(Provider<PaywallUseCase> paywallUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paywallUseCaseProvider = paywallUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Both providers are read on every call, so each view model gets whatever instances they
    // return at that moment.
    return newInstance(paywallUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static PaywallViewModel_Factory create(
      Provider<PaywallUseCase> paywallUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaywallViewModel_Factory(paywallUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers holding both dependencies build the view model without any providers.
   */
  public static PaywallViewModel newInstance(PaywallUseCase paywallUseCase,
      SavedStateHandle savedStateHandle) {
    return new PaywallViewModel(paywallUseCase, savedStateHandle);
  }
}
