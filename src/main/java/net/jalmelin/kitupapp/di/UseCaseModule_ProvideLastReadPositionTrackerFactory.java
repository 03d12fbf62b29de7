/*
 * Supplies a LastReadPositionTracker from a kotlinx CoroutineScope, a BookRepository and an
 * application-language use case. It stores the three providers, resolves them on each get, and
 * passes them to UseCaseModule.INSTANCE.provideLastReadPositionTracker. The result type is one of
 * the inputs of UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker;

public final class UseCaseModule_ProvideLastReadPositionTrackerFactory implements Factory<LastReadPositionTracker> {
  /**
   * The CoroutineScope comes from whatever binding supplies that type; the tracker receives that
   * scope rather than creating its own.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  public UseCaseModule_ProvideLastReadPositionTrackerFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
  }

  @Override
  public LastReadPositionTracker get() {
    // Arguments resolve in order: scope first, then book repository, then language use case.
    return provideLastReadPositionTracker(coroutineScopeProvider.get(), bookRepositoryProvider.get(), getApplicationLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideLastReadPositionTrackerFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    // Mirrors the constructor, with the same three providers in the same order.
    return new UseCaseModule_ProvideLastReadPositionTrackerFactory(coroutineScopeProvider, bookRepositoryProvider, getApplicationLanguageUseCaseProvider);
  }

  public static LastReadPositionTracker provideLastReadPositionTracker(
      CoroutineScope coroutineScope, BookRepository bookRepository,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase) {
    // Rejects a null tracker with a NullPointerException so the value handed on is always
    // non-null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLastReadPositionTracker(coroutineScope, bookRepository, getApplicationLanguageUseCase));
  }
}
