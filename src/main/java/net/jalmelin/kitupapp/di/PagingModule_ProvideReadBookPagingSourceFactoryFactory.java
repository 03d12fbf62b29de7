package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase;

public final class PagingModule_ProvideReadBookPagingSourceFactoryFactory implements Factory<BookPagingSource.Factory> {
  private final Provider<GetReadBooksUseCase> getReadBooksUseCaseProvider;

  public PagingModule_ProvideReadBookPagingSourceFactoryFactory(Provider<GetReadBooksUseCase> getReadBooksUseCaseProvider) {
    this.getReadBooksUseCaseProvider = getReadBooksUseCaseProvider;
  }

  @Override
  public BookPagingSource.Factory get() {
    return provideReadBookPagingSourceFactory(getReadBooksUseCaseProvider.get());
  }

  public static PagingModule_ProvideReadBookPagingSourceFactoryFactory create(Provider<GetReadBooksUseCase> getReadBooksUseCaseProvider) {
    return new PagingModule_ProvideReadBookPagingSourceFactoryFactory(getReadBooksUseCaseProvider);
  }

  public static BookPagingSource.Factory provideReadBookPagingSourceFactory(GetReadBooksUseCase getReadBooksUseCase) {
    return Preconditions.checkNotNullFromProvides(PagingModule.INSTANCE.provideReadBookPagingSourceFactory(getReadBooksUseCase));
  }
}
