package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase;

public final class PagingModule_ProvideOutlinePagingSourceFactoryFactory implements Factory<BookPagingSource.Factory> {
  private final Provider<GetOutlineBooksUseCase> getOutlineBooksUseCaseProvider;

  public PagingModule_ProvideOutlinePagingSourceFactoryFactory(Provider<GetOutlineBooksUseCase> getOutlineBooksUseCaseProvider) {
    this.getOutlineBooksUseCaseProvider = getOutlineBooksUseCaseProvider;
  }

  @Override
  public BookPagingSource.Factory get() {
    return provideOutlinePagingSourceFactory(getOutlineBooksUseCaseProvider.get());
  }

  public static PagingModule_ProvideOutlinePagingSourceFactoryFactory create(Provider<GetOutlineBooksUseCase> getOutlineBooksUseCaseProvider) {
    return new PagingModule_ProvideOutlinePagingSourceFactoryFactory(getOutlineBooksUseCaseProvider);
  }

  public static BookPagingSource.Factory provideOutlinePagingSourceFactory(GetOutlineBooksUseCase getOutlineBooksUseCase) {
    return Preconditions.checkNotNullFromProvides(PagingModule.INSTANCE.provideOutlinePagingSourceFactory(getOutlineBooksUseCase));
  }
}
