package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase;

public final class PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory implements Factory<BookPagingSource.Factory> {
  private final Provider<GetFavoriteBooksUseCase> getFavoriteBooksUseCaseProvider;

  public PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory(Provider<GetFavoriteBooksUseCase> getFavoriteBooksUseCaseProvider) {
    this.getFavoriteBooksUseCaseProvider = getFavoriteBooksUseCaseProvider;
  }

  @Override
  public BookPagingSource.Factory get() {
    return provideFavoriteBookPagingSourceFactory(getFavoriteBooksUseCaseProvider.get());
  }

  public static PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory create(Provider<GetFavoriteBooksUseCase> getFavoriteBooksUseCaseProvider) {
    return new PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory(getFavoriteBooksUseCaseProvider);
  }

  public static BookPagingSource.Factory provideFavoriteBookPagingSourceFactory(GetFavoriteBooksUseCase getFavoriteBooksUseCase) {
    return Preconditions.checkNotNullFromProvides(PagingModule.INSTANCE.provideFavoriteBookPagingSourceFactory(getFavoriteBooksUseCase));
  }
}
