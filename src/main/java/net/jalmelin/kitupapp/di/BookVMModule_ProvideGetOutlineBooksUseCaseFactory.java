/*
 * Supplies a GetOutlineBooksUseCase to Dagger. It pairs a BookRepository with a
 * CreateStatefulBookUseCase and passes both to
 * BookVMModule.INSTANCE.provideGetOutlineBooksUseCase. get() resolves both providers in order and
 * delegates to the static method, which throws on a null result. The CreateStatefulBookUseCase
 * argument is the type BookVMModule_ProvidesCreateStatefulBookUseCaseFactory produces, so this use
 * case depends on that one.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase;

public final class BookVMModule_ProvideGetOutlineBooksUseCaseFactory implements Factory<GetOutlineBooksUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  /**
   * Both providers are stored unresolved and are called only from get().
   */
  public BookVMModule_ProvideGetOutlineBooksUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
  }

  @Override
  public GetOutlineBooksUseCase get() {
    // The repository is resolved before the stateful-book use case, matching the module method's
    // parameter order.
    return provideGetOutlineBooksUseCase(bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get());
  }

  public static BookVMModule_ProvideGetOutlineBooksUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    return new BookVMModule_ProvideGetOutlineBooksUseCaseFactory(bookRepositoryProvider, createStatefulBookUseCaseProvider);
  }

  public static GetOutlineBooksUseCase provideGetOutlineBooksUseCase(BookRepository bookRepository,
      CreateStatefulBookUseCase createStatefulBookUseCase) {
    // A null from the module becomes a NullPointerException here, so callers get a usable use case
    // or an exception.
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.provideGetOutlineBooksUseCase(bookRepository, createStatefulBookUseCase));
  }
}
