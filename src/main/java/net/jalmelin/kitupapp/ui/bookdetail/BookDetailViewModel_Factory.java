/*
 * Builds BookDetailViewModel instances for Dagger by keeping one Provider for each of its five
 * constructor dependencies: fetching book detail, toggling book state, sending analytics, creating
 * stateful books, and an EventBus. get() resolves every provider on each call and hands the
 * results to newInstance in constructor order. create stores the providers without resolving them,
 * so lookups wait until a view model is actually requested.
 */
package net.jalmelin.kitupapp.ui.bookdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class BookDetailViewModel_Factory implements Factory<BookDetailViewModel> {
  private final Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider;

  private final Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  /**
   * Supplies the EventBus, the view model's last constructor argument.
   */
  private final Provider<EventBus> eventBusProvider;

  public BookDetailViewModel_Factory(
      Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.getBookDetailUseCaseProvider = getBookDetailUseCaseProvider;
    this.toggleBookStateUseCaseProvider = toggleBookStateUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookDetailViewModel get() {
    // Every call asks all five providers again. Whether the EventBus or the use cases are shared
    // across view models therefore depends on each provider's scope, not on this factory.
    return newInstance(getBookDetailUseCaseProvider.get(), toggleBookStateUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), createStatefulBookUseCaseProvider.get(), eventBusProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static BookDetailViewModel_Factory create(
      Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new BookDetailViewModel_Factory(getBookDetailUseCaseProvider, toggleBookStateUseCaseProvider, sendAnalyticEventUseCaseProvider, createStatefulBookUseCaseProvider, eventBusProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. The parameter order
   * mirrors the BookDetailViewModel constructor, and reordering it would pass values into the
   * wrong slots.
   */
  public static BookDetailViewModel newInstance(GetBookDetailUseCase getBookDetailUseCase,
      ToggleBookStateUseCase toggleBookStateUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase,
      CreateStatefulBookUseCase createStatefulBookUseCase, EventBus eventBus) {
    return new BookDetailViewModel(getBookDetailUseCase, toggleBookStateUseCase, sendAnalyticEventUseCase, createStatefulBookUseCase, eventBus);
  }
}
