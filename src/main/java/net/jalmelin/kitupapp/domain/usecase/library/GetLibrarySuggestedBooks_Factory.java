/*
 * Produces GetLibrarySuggestedBooks instances for Dagger from a BookRepository provider and a
 * CreateStatefulBookUseCase provider. It takes the same two dependencies as the request-based book
 * factory but needs no call-time argument. So it implements Factory, and its get takes no
 * parameters. get resolves both providers and leaves construction to newInstance.
 */
package net.jalmelin.kitupapp.domain.usecase.library;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;

public final class GetLibrarySuggestedBooks_Factory implements Factory<GetLibrarySuggestedBooks> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  public GetLibrarySuggestedBooks_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
  }

  /**
   * A new use case is constructed on each call; any sharing of the repository or the stateful-book
   * helper comes from their own providers.
   */
  @Override
  public GetLibrarySuggestedBooks get() {
    return newInstance(bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get());
  }

  public static GetLibrarySuggestedBooks_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    return new GetLibrarySuggestedBooks_Factory(bookRepositoryProvider, createStatefulBookUseCaseProvider);
  }

  public static GetLibrarySuggestedBooks newInstance(BookRepository bookRepository,
      CreateStatefulBookUseCase createStatefulBookUseCase) {
    return new GetLibrarySuggestedBooks(bookRepository, createStatefulBookUseCase);
  }
}
