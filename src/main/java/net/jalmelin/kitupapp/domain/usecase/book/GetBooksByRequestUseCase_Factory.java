/*
 * Builds GetBooksByRequestUseCase objects by combining a BookRequest given at call time with a
 * BookRepository and a CreateStatefulBookUseCase taken from injected providers. Unlike the other
 * factories here, it does not implement Factory, because get needs the request argument. get
 * resolves both providers and passes everything to newInstance, which runs the constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.book;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.models.book.BookRequest;

public final class GetBooksByRequestUseCase_Factory {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  public GetBooksByRequestUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
  }

  /**
   * Each call fetches from both providers again and builds a new use case, so two requests never
   * share one instance. The request is passed through unchanged.
   */
  public GetBooksByRequestUseCase get(BookRequest request) {
    return newInstance(request, bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get());
  }

  public static GetBooksByRequestUseCase_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    return new GetBooksByRequestUseCase_Factory(bookRepositoryProvider, createStatefulBookUseCaseProvider);
  }

  /**
   * Parameter order follows the constructor: request first, then repository, then the
   * stateful-book helper.
   */
  public static GetBooksByRequestUseCase newInstance(BookRequest request,
      BookRepository bookRepository, CreateStatefulBookUseCase createStatefulBookUseCase) {
    return new GetBooksByRequestUseCase(request, bookRepository, createStatefulBookUseCase);
  }
}
