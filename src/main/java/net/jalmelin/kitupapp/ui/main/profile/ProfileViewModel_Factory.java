/*
 * Creates ProfileViewModel for Dagger from a ProfileUseCaseGroup provider and an EventBus
 * provider. get resolves both on each call and passes them to newInstance, use case group first,
 * which runs the constructor. create wraps the providers without resolving them.
 */
package net.jalmelin.kitupapp.ui.main.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUseCaseGroup> useCaseGroupProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProfileViewModel_Factory(Provider<ProfileUseCaseGroup> useCaseGroupProvider,
      Provider<EventBus> eventBusProvider) {
    this.useCaseGroupProvider = useCaseGroupProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call makes a separate view model. Whether the use case group or the event bus is shared
    // depends on what the providers return.
    return newInstance(useCaseGroupProvider.get(), eventBusProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileUseCaseGroup> useCaseGroupProvider, Provider<EventBus> eventBusProvider) {
    return new ProfileViewModel_Factory(useCaseGroupProvider, eventBusProvider);
  }

  public static ProfileViewModel newInstance(ProfileUseCaseGroup useCaseGroup, EventBus eventBus) {
    return new ProfileViewModel(useCaseGroup, eventBus);
  }
}
