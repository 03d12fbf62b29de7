/*
 * Builds the BookRepository for Dagger from four inputs: a BookNetworkSource, a BookLocalSource,
 * an EventBus and a kotlinx CoroutineScope. get() resolves all four providers and passes them to
 * BookModule.INSTANCE.providesBookRepository through the static method, which rejects a null
 * result. The factory keeps no instance, so any sharing of one repository depends on how this
 * provider is wrapped. Several use-case factories take a Provider of BookRepository, so their
 * get() calls all lead here when the graph binds them to it.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.jalmelin.kitupapp.datasource.local.BookLocalSource;
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource;
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class BookModule_ProvidesBookRepositoryFactory implements Factory<BookRepository> {
  private final Provider<BookNetworkSource> bookNetworkSourceProvider;

  private final Provider<BookLocalSource> bookLocalSourceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The four providers are only stored. Resolving them is deferred to get(), so a costly source is
   * not built when the factory is.
   */
  public BookModule_ProvidesBookRepositoryFactory(
      Provider<BookNetworkSource> bookNetworkSourceProvider,
      Provider<BookLocalSource> bookLocalSourceProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.bookNetworkSourceProvider = bookNetworkSourceProvider;
    this.bookLocalSourceProvider = bookLocalSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BookRepository get() {
    // The four values are resolved left to right. The coroutine scope is handed over as is, so its
    // lifetime belongs to whoever provides it.
    return providesBookRepository(bookNetworkSourceProvider.get(), bookLocalSourceProvider.get(), eventBusProvider.get(), coroutineScopeProvider.get());
  }

  public static BookModule_ProvidesBookRepositoryFactory create(
      Provider<BookNetworkSource> bookNetworkSourceProvider,
      Provider<BookLocalSource> bookLocalSourceProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BookModule_ProvidesBookRepositoryFactory(bookNetworkSourceProvider, bookLocalSourceProvider, eventBusProvider, coroutineScopeProvider);
  }

  public static BookRepository providesBookRepository(BookNetworkSource bookNetworkSource,
      BookLocalSource bookLocalSource, EventBus eventBus, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException on a null repository and otherwise
    // returns it unchanged.
    return Preconditions.checkNotNullFromProvides(BookModule.INSTANCE.providesBookRepository(bookNetworkSource, bookLocalSource, eventBus, coroutineScope));
  }
}
