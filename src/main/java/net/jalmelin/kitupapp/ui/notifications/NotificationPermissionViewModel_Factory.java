/*
 * Builds NotificationPermissionViewModel for Dagger from two providers, one for
 * NotificationRequestUseCase and one for SendAnalyticEventUseCase. The constructor only stores
 * them. get resolves both afresh on each call and forwards them to newInstance. create is the
 * static entry point that wraps the providers.
 */
package net.jalmelin.kitupapp.ui.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.notificationRequestUseCaseProvider = notificationRequestUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // The notification request use case is resolved before the analytic use case, because Java
    // evaluates arguments left to right.
    return newInstance(notificationRequestUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new NotificationPermissionViewModel_Factory(notificationRequestUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Takes both use cases already resolved and passes them in the order the view model constructor
   * declares them. Swapping them would not compile, because their types differ.
   */
  public static NotificationPermissionViewModel newInstance(
      NotificationRequestUseCase notificationRequestUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new NotificationPermissionViewModel(notificationRequestUseCase, sendAnalyticEventUseCase);
  }
}
