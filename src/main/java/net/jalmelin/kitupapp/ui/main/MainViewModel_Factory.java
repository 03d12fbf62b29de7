/*
 * Builds MainViewModel instances from a Provider of MainViewModelUseCaseGroup. Each get call asks
 * the provider for a group and passes it to newInstance, which calls the view model constructor.
 */
package net.jalmelin.kitupapp.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainViewModelUseCaseGroup> useCaseGroupProvider;

  public MainViewModel_Factory(Provider<MainViewModelUseCaseGroup> useCaseGroupProvider) {
    this.useCaseGroupProvider = useCaseGroupProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(useCaseGroupProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<MainViewModelUseCaseGroup> useCaseGroupProvider) {
    return new MainViewModel_Factory(useCaseGroupProvider);
  }

  // Static, so a caller that already holds a use case group can build a view model without a
  // Provider.
  public static MainViewModel newInstance(MainViewModelUseCaseGroup useCaseGroup) {
    return new MainViewModel(useCaseGroup);
  }
}
