/*
 * Builds LastReadPositionUseCase instances for Dagger from three providers: a CoroutineScope, a
 * BookRepository and a GetApplicationLanguageUseCase. get resolves each provider and passes the
 * results to newInstance, which forwards them by position to the use case constructor. create only
 * wraps the constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.book.read;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;

public final class LastReadPositionUseCase_Factory implements Factory<LastReadPositionUseCase> {
  /**
   * The scope provider is called once per get, like the other two, so the scope passed in depends
   * entirely on how that provider is bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  public LastReadPositionUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
  }

  @Override
  public LastReadPositionUseCase get() {
    // The three get calls run left to right, coroutine scope first, matching the constructor's
    // parameter order.
    return newInstance(coroutineScopeProvider.get(), bookRepositoryProvider.get(), getApplicationLanguageUseCaseProvider.get());
  }

  public static LastReadPositionUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    return new LastReadPositionUseCase_Factory(coroutineScopeProvider, bookRepositoryProvider, getApplicationLanguageUseCaseProvider);
  }

  /**
   * The three parameter types all differ, so reordering arguments here or in get fails to compile
   * rather than mixing values up.
   */
  public static LastReadPositionUseCase newInstance(CoroutineScope coroutineScope,
      BookRepository bookRepository,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase) {
    return new LastReadPositionUseCase(coroutineScope, bookRepository, getApplicationLanguageUseCase);
  }
}
