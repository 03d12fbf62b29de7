/*
 * Builds HistoryViewModel instances for Dagger. get asks the stored provider for a
 * BookPagingSource.Factory on every call and passes it to newInstance, so each call makes a new
 * view model. create only wraps a provider and does not resolve it.
 */
package net.jalmelin.kitupapp.ui.main.library.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider;

  public HistoryViewModel_Factory(
      Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider) {
    this.bookPagingSourceFactoryProvider = bookPagingSourceFactoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is read here, not in the constructor, so whether view models share one paging
    // source factory depends on what the provider returns.
    return newInstance(bookPagingSourceFactoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider) {
    return new HistoryViewModel_Factory(bookPagingSourceFactoryProvider);
  }

  public static HistoryViewModel newInstance(BookPagingSource.Factory bookPagingSourceFactory) {
    return new HistoryViewModel(bookPagingSourceFactory);
  }
}
