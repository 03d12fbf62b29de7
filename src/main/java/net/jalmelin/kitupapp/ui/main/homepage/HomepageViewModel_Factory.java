/*
 * Builds HomepageViewModel instances from six Providers, one for each constructor argument. These
 * cover a book repository, toggling book state, sending analytic events, looking up an active
 * subscription, creating stateful books and an event bus. The constructor and create only store
 * the providers. get resolves all six in constructor order and hands them to newInstance, which
 * calls the HomepageViewModel constructor, so each get returns a new view model.
 */
package net.jalmelin.kitupapp.ui.main.homepage;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomepageViewModel_Factory implements Factory<HomepageViewModel> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<GetHasActiveSubUseCase> getHasActiveSubUseCaseProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  // Nothing is resolved here, so no dependency is created until get runs.
  public HomepageViewModel_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<GetHasActiveSubUseCase> getHasActiveSubUseCaseProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.toggleBookStateUseCaseProvider = toggleBookStateUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.getHasActiveSubUseCaseProvider = getHasActiveSubUseCaseProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HomepageViewModel get() {
    // Java evaluates these arguments left to right, so the book repository is resolved first and
    // the event bus last. If any Provider throws, the later providers are not called and no view
    // model is built.
    return newInstance(bookRepositoryProvider.get(), toggleBookStateUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), getHasActiveSubUseCaseProvider.get(), createStatefulBookUseCaseProvider.get(), eventBusProvider.get());
  }

  // Static counterpart of the constructor that passes the six providers through in the same order.
  public static HomepageViewModel_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<ToggleBookStateUseCase> toggleBookStateUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<GetHasActiveSubUseCase> getHasActiveSubUseCaseProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new HomepageViewModel_Factory(bookRepositoryProvider, toggleBookStateUseCaseProvider, sendAnalyticEventUseCaseProvider, getHasActiveSubUseCaseProvider, createStatefulBookUseCaseProvider, eventBusProvider);
  }

  // Takes dependencies that are already resolved, so a caller can build a view model without
  // Providers. The parameter order mirrors the HomepageViewModel constructor.
  public static HomepageViewModel newInstance(BookRepository bookRepository,
      ToggleBookStateUseCase toggleBookStateUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase,
      GetHasActiveSubUseCase getHasActiveSubUseCase,
      CreateStatefulBookUseCase createStatefulBookUseCase, EventBus eventBus) {
    return new HomepageViewModel(bookRepository, toggleBookStateUseCase, sendAnalyticEventUseCase, getHasActiveSubUseCase, createStatefulBookUseCase, eventBus);
  }
}
