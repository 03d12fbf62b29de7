package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase;

public final class UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory implements Factory<GetReadBooksUseCase> {
  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory(Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider, Provider<BookRepository> bookRepositoryProvider) {
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public GetReadBooksUseCase get() {
    return provideGetReadBooksUseCase(createStatefulBookUseCaseProvider.get(), bookRepositoryProvider.get());
  }

  public static UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory create(Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider, Provider<BookRepository> bookRepositoryProvider) {
    return new UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory(createStatefulBookUseCaseProvider, bookRepositoryProvider);
  }

  public static GetReadBooksUseCase provideGetReadBooksUseCase(CreateStatefulBookUseCase createStatefulBookUseCase, BookRepository bookRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideGetReadBooksUseCase(createStatefulBookUseCase, bookRepository));
  }
}
