/*
 * Builds CategoriesViewModel instances for Dagger from three providers: a BookRepository, a
 * CreateStatefulBookUseCase and a SendAnalyticEventUseCase. get() resolves each provider on every
 * call and passes the values to newInstance in constructor order. create stores the providers
 * without resolving them, so lookups wait until a view model is requested.
 */
package net.jalmelin.kitupapp.ui.categoryList;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public CategoriesViewModel_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.createStatefulBookUseCaseProvider = createStatefulBookUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Each call asks all three providers again, so whether instances are shared between view
    // models depends on each provider's scope.
    return newInstance(bookRepositoryProvider.get(), createStatefulBookUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CreateStatefulBookUseCase> createStatefulBookUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new CategoriesViewModel_Factory(bookRepositoryProvider, createStatefulBookUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. The parameter order
   * must match the CategoriesViewModel constructor.
   */
  public static CategoriesViewModel newInstance(BookRepository bookRepository,
      CreateStatefulBookUseCase createStatefulBookUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new CategoriesViewModel(bookRepository, createStatefulBookUseCase, sendAnalyticEventUseCase);
  }
}
