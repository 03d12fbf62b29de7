package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase;

public final class BookVMModule_ProvidesGetMyBookListUseCaseFactory implements Factory<GetFavoriteBooksUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  public BookVMModule_ProvidesGetMyBookListUseCaseFactory(Provider<BookRepository> bookRepositoryProvider, Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
  }

  @Override
  public GetFavoriteBooksUseCase get() {
    return providesGetMyBookListUseCase(bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get());
  }

  public static BookVMModule_ProvidesGetMyBookListUseCaseFactory create(Provider<BookRepository> bookRepositoryProvider, Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider) {
    return new BookVMModule_ProvidesGetMyBookListUseCaseFactory(bookRepositoryProvider, createStatefulBookUseCaseProvider);
  }

  public static GetFavoriteBooksUseCase providesGetMyBookListUseCase(BookRepository bookRepository, CreateStatefulBookUseCase createStatefulBookUseCase) {
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.providesGetMyBookListUseCase(bookRepository, createStatefulBookUseCase));
  }
}
