/*
 * Builds LibraryViewModel instances from three Providers: toggling a book as read, toggling it as
 * a favorite, and sending analytic events. The constructor and create only store the providers.
 * get resolves all three in constructor order and passes them to newInstance, which calls the
 * LibraryViewModel constructor and so yields a new view model on every call.
 */
package net.jalmelin.kitupapp.ui.main.library;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<ToggleBookReadUseCase> toggleBookReadUseCaseProvider;

  private final Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public LibraryViewModel_Factory(Provider<ToggleBookReadUseCase> toggleBookReadUseCaseProvider,
      Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.toggleBookReadUseCaseProvider = toggleBookReadUseCaseProvider;
    this.toggleBookFavoriteUseCaseProvider = toggleBookFavoriteUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Providers are resolved left to right, read toggle first. An exception from one provider
    // skips the rest, and no view model is built.
    return newInstance(toggleBookReadUseCaseProvider.get(), toggleBookFavoriteUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<ToggleBookReadUseCase> toggleBookReadUseCaseProvider,
      Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new LibraryViewModel_Factory(toggleBookReadUseCaseProvider, toggleBookFavoriteUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  // Accepts dependencies that are already resolved, letting callers build a view model without
  // Providers. The parameter order mirrors the LibraryViewModel constructor.
  public static LibraryViewModel newInstance(ToggleBookReadUseCase toggleBookReadUseCase,
      ToggleBookFavoriteUseCase toggleBookFavoriteUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new LibraryViewModel(toggleBookReadUseCase, toggleBookFavoriteUseCase, sendAnalyticEventUseCase);
  }
}
