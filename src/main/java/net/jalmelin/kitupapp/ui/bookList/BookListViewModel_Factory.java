/*
 * Builds BookListViewModel instances for Dagger. The constructor only stores five javax.inject
 * Providers: a book-state use case, an analytics use case, an EventBus, a SavedStateHandle and a
 * factory for the books-by-request use case. Each get() call asks every provider for a value and
 * passes the results to newInstance, which calls the view model constructor. create() is the
 * static entry point that wraps the providers. newInstance() can also be called directly with
 * ready-made dependencies, which skips the providers.
 */
package net.jalmelin.kitupapp.ui.bookList;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class BookListViewModel_Factory implements Factory<BookListViewModel> {
  private final Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Written with its full name because, within this file, the simple name Factory refers to the
   * imported dagger.internal.Factory.
   */
  private final Provider<net.jalmelin.kitupapp.di.Factory.GetBooksByRequestUseCaseFactory> getBooksByRequestUseCaseFactoryProvider;

  public BookListViewModel_Factory(
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<net.jalmelin.kitupapp.di.Factory.GetBooksByRequestUseCaseFactory> getBooksByRequestUseCaseFactoryProvider) {
    this.toggleBookStateUseCaseProvider = toggleBookStateUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBooksByRequestUseCaseFactoryProvider = getBooksByRequestUseCaseFactoryProvider;
  }

  @Override
  public BookListViewModel get() {
    // All five providers are resolved only when get() runs, in constructor-parameter order (toggle
    // use case, analytics use case, event bus, saved state handle, use case factory). Every call
    // therefore yields a new BookListViewModel, and whether the dependencies are shared depends on
    // how each provider is scoped.
    return newInstance(toggleBookStateUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), eventBusProvider.get(), savedStateHandleProvider.get(), getBooksByRequestUseCaseFactoryProvider.get());
  }

  /**
   * Plain static wrapper over the constructor with no checks, so a null provider is only noticed
   * when get() dereferences it.
   */
  public static BookListViewModel_Factory create(
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<net.jalmelin.kitupapp.di.Factory.GetBooksByRequestUseCaseFactory> getBooksByRequestUseCaseFactoryProvider) {
    return new BookListViewModel_Factory(toggleBookStateUseCaseProvider, sendAnalyticEventUseCaseProvider, eventBusProvider, savedStateHandleProvider, getBooksByRequestUseCaseFactoryProvider);
  }

  /**
   * Argument order must match the BookListViewModel constructor, which receives the five values
   * unchanged; the use case factory is passed on as a factory, not as a built use case.
   */
  public static BookListViewModel newInstance(ToggleBookStateUseCase toggleBookStateUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase, EventBus eventBus,
      SavedStateHandle savedStateHandle,
      net.jalmelin.kitupapp.di.Factory.GetBooksByRequestUseCaseFactory getBooksByRequestUseCaseFactory) {
    return new BookListViewModel(toggleBookStateUseCase, sendAnalyticEventUseCase, eventBus, savedStateHandle, getBooksByRequestUseCaseFactory);
  }
}
