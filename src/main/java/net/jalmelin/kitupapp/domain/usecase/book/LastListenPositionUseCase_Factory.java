/*
 * Supplies LastListenPositionUseCase instances through Dagger's Factory interface, using a
 * GetApplicationLanguageUseCase and a BookRepository from two providers held since construction.
 * get resolves both providers and delegates to newInstance, which calls the use case constructor
 * with them in that order. create is a static alternative to the constructor.
 */
package net.jalmelin.kitupapp.domain.usecase.book;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;

public final class LastListenPositionUseCase_Factory implements Factory<LastListenPositionUseCase> {
  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public LastListenPositionUseCase_Factory(
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  /**
   * Providers are resolved on every call, in argument order, so each returned use case receives
   * whatever the providers yield at that moment.
   */
  @Override
  public LastListenPositionUseCase get() {
    return newInstance(getApplicationLanguageUseCaseProvider.get(), bookRepositoryProvider.get());
  }

  public static LastListenPositionUseCase_Factory create(
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new LastListenPositionUseCase_Factory(getApplicationLanguageUseCaseProvider, bookRepositoryProvider);
  }

  /**
   * Builds the use case directly, without providers, for callers that already hold both
   * dependencies.
   */
  public static LastListenPositionUseCase newInstance(
      GetApplicationLanguageUseCase getApplicationLanguageUseCase, BookRepository bookRepository) {
    return new LastListenPositionUseCase(getApplicationLanguageUseCase, bookRepository);
  }
}
