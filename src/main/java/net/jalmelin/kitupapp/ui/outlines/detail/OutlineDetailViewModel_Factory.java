/*
 * Builds OutlineDetailViewModel instances for Dagger from four providers: a paging-source factory,
 * a book-state toggle use case, an event bus and a SavedStateHandle. Each get call reads every
 * provider once, in constructor order. It then forwards the four values to newInstance, which
 * calls the constructor directly.
 */
package net.jalmelin.kitupapp.ui.outlines.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class OutlineDetailViewModel_Factory implements Factory<OutlineDetailViewModel> {
  /**
   * Provides the factory the view model uses to create BookPagingSource instances, not a paging
   * source itself.
   */
  private final Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider;

  private final Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Read on each get, like the other providers, so every new view model receives the handle that
   * is current at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OutlineDetailViewModel_Factory(
      Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bookPagingSourceFactoryProvider = bookPagingSourceFactoryProvider;
    this.toggleBookStateUseCaseProvider = toggleBookStateUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OutlineDetailViewModel get() {
    // Every provider is read on each call, so each view model gets whatever instances the
    // providers return then, new or shared depending on their scope.
    return newInstance(bookPagingSourceFactoryProvider.get(), toggleBookStateUseCaseProvider.get(), eventBusProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the four providers without reading them, so building the factory triggers no
   * dependency creation.
   */
  public static OutlineDetailViewModel_Factory create(
      Provider<BookPagingSource.Factory> bookPagingSourceFactoryProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OutlineDetailViewModel_Factory(bookPagingSourceFactoryProvider, toggleBookStateUseCaseProvider, eventBusProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without providers.
   */
  public static OutlineDetailViewModel newInstance(
      BookPagingSource.Factory bookPagingSourceFactory,
      ToggleBookStateUseCase toggleBookStateUseCase, EventBus eventBus,
      SavedStateHandle savedStateHandle) {
    return new OutlineDetailViewModel(bookPagingSourceFactory, toggleBookStateUseCase, eventBus, savedStateHandle);
  }
}
