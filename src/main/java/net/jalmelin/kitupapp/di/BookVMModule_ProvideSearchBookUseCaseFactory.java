/*
 * Supplies a SearchBookUseCase to Dagger from a single BookRepository provider. get() resolves the
 * provider and passes the value to BookVMModule.INSTANCE.provideSearchBookUseCase. The result is
 * checked for null, and nothing is cached between calls.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase;

public final class BookVMModule_ProvideSearchBookUseCaseFactory implements Factory<SearchBookUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  public BookVMModule_ProvideSearchBookUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public SearchBookUseCase get() {
    // Each call resolves the repository again, so instance sharing is decided by the repository's
    // provider.
    return provideSearchBookUseCase(bookRepositoryProvider.get());
  }

  public static BookVMModule_ProvideSearchBookUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider) {
    return new BookVMModule_ProvideSearchBookUseCaseFactory(bookRepositoryProvider);
  }

  public static SearchBookUseCase provideSearchBookUseCase(BookRepository bookRepository) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.provideSearchBookUseCase(bookRepository));
  }
}
