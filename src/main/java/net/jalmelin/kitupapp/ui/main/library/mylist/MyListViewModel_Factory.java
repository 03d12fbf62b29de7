/*
 * Supplies MyListViewModel to Dagger from three providers: a BookPagingSource.Factory, an EventBus
 * and a GetLibrarySuggestedBooks use case. The constructor only stores the providers. get resolves
 * each provider on every call and passes the values to newInstance, which calls the view model
 * constructor with the arguments in the same order. create wraps the providers into a factory
 * without resolving any of them.
 */
package net.jalmelin.kitupapp.ui.main.library.mylist;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.domain.usecase.library.GetLibrarySuggestedBooks;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetLibrarySuggestedBooks> getLibrarySuggestedBooksProvider;

  public MyListViewModel_Factory(Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetLibrarySuggestedBooks> getLibrarySuggestedBooksProvider) {
    this.bookPagingSourceFactoryProvider = bookPagingSourceFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.getLibrarySuggestedBooksProvider = getLibrarySuggestedBooksProvider;
  }

  @Override
  public MyListViewModel get() {
    // Java evaluates the arguments left to right, so the paging source factory is resolved first,
    // then the event bus, then the use case.
    return newInstance(bookPagingSourceFactoryProvider.get(), eventBusProvider.get(), getLibrarySuggestedBooksProvider.get());
  }

  public static MyListViewModel_Factory create(
      Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetLibrarySuggestedBooks> getLibrarySuggestedBooksProvider) {
    return new MyListViewModel_Factory(bookPagingSourceFactoryProvider, eventBusProvider, getLibrarySuggestedBooksProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved. get and any direct
   * caller both reach the constructor through this one method.
   */
  public static MyListViewModel newInstance(BookPagingSource.Factory bookPagingSourceFactory,
      EventBus eventBus, GetLibrarySuggestedBooks getLibrarySuggestedBooks) {
    return new MyListViewModel(bookPagingSourceFactory, eventBus, getLibrarySuggestedBooks);
  }
}
