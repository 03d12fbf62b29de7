/*
 * Supplies a ToggleBookReadUseCase to Dagger. It resolves a BookRepository provider and passes the
 * value to BookModule.INSTANCE.providesToggleBookReadUseCase, then checks the result for null. No
 * instance is cached, so each get() call builds through the module again.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase;

public final class BookModule_ProvidesToggleBookReadUseCaseFactory implements Factory<ToggleBookReadUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  public BookModule_ProvidesToggleBookReadUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public ToggleBookReadUseCase get() {
    // The repository provider is resolved on every call, so whether use cases share one repository
    // depends on that provider.
    return providesToggleBookReadUseCase(bookRepositoryProvider.get());
  }

  public static BookModule_ProvidesToggleBookReadUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider) {
    return new BookModule_ProvidesToggleBookReadUseCaseFactory(bookRepositoryProvider);
  }

  public static ToggleBookReadUseCase providesToggleBookReadUseCase(
      BookRepository bookRepository) {
    // Returns the module's use case, or throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(BookModule.INSTANCE.providesToggleBookReadUseCase(bookRepository));
  }
}
