/*
 * Supplies a ToggleBookFavoriteUseCase to Dagger. It resolves a BookRepository, a
 * GetApplicationLanguageUseCase and an EventBus from stored providers and passes them to
 * BookModule.INSTANCE.providesAddBookToUserLibraryUseCase. The bound type is
 * ToggleBookFavoriteUseCase, whatever the method name says, so code injecting that type is served
 * through this path. get() and the static method share the same null check, and no instance is
 * kept between calls.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class BookModule_ProvidesAddBookToUserLibraryUseCaseFactory implements Factory<ToggleBookFavoriteUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The three providers are held as given; none is invoked until get().
   */
  public BookModule_ProvidesAddBookToUserLibraryUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ToggleBookFavoriteUseCase get() {
    // The repository, the language use case and the event bus are resolved left to right, in the
    // order the module method expects them.
    return providesAddBookToUserLibraryUseCase(bookRepositoryProvider.get(), getApplicationLanguageUseCaseProvider.get(), eventBusProvider.get());
  }

  public static BookModule_ProvidesAddBookToUserLibraryUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new BookModule_ProvidesAddBookToUserLibraryUseCaseFactory(bookRepositoryProvider, getApplicationLanguageUseCaseProvider, eventBusProvider);
  }

  public static ToggleBookFavoriteUseCase providesAddBookToUserLibraryUseCase(
      BookRepository bookRepository, GetApplicationLanguageUseCase getApplicationLanguageUseCase,
      EventBus eventBus) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // code that injects ToggleBookFavoriteUseCase.
    return Preconditions.checkNotNullFromProvides(BookModule.INSTANCE.providesAddBookToUserLibraryUseCase(bookRepository, getApplicationLanguageUseCase, eventBus));
  }
}
