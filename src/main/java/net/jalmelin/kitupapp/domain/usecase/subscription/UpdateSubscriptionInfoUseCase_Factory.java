/*
 * Builds UpdateSubscriptionInfoUseCase instances for Dagger from a UserRepository provider and an
 * EventBus provider. get resolves the repository first and the event bus second, then calls
 * newInstance, which passes them to the constructor in that order. create is a static alternative
 * to the constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class UpdateSubscriptionInfoUseCase_Factory implements Factory<UpdateSubscriptionInfoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UpdateSubscriptionInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UpdateSubscriptionInfoUseCase get() {
    return newInstance(userRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UpdateSubscriptionInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new UpdateSubscriptionInfoUseCase_Factory(userRepositoryProvider, eventBusProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; each call returns a new
   * use case.
   */
  public static UpdateSubscriptionInfoUseCase newInstance(UserRepository userRepository,
      EventBus eventBus) {
    return new UpdateSubscriptionInfoUseCase(userRepository, eventBus);
  }
}
