/*
 * Supplies a GetBookDetailUseCase to Dagger. It resolves a BookRepository and a
 * CreateStatefulBookUseCase and passes them to
 * BookVMModule.INSTANCE.provideGetStatefulBookDetailUseCase. The bound type is
 * GetBookDetailUseCase, while the factory and method names say StatefulBookDetail; injection
 * follows the type. As in the other factories, each get() call goes through the module again, and
 * a null result is rejected.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase;

public final class BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory implements Factory<GetBookDetailUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  /**
   * The providers are only kept; resolving them waits until get().
   */
  public BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
  }

  @Override
  public GetBookDetailUseCase get() {
    // Both dependencies are resolved left to right on each call and passed in the module's
    // parameter order.
    return provideGetStatefulBookDetailUseCase(bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get());
  }

  public static BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    return new BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory(bookRepositoryProvider, createStatefulBookUseCaseProvider);
  }

  public static GetBookDetailUseCase provideGetStatefulBookDetailUseCase(
      BookRepository bookRepository, CreateStatefulBookUseCase createStatefulBookUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.provideGetStatefulBookDetailUseCase(bookRepository, createStatefulBookUseCase));
  }
}
