/*
 * Assembles a ChangeApplicationLanguageUseCase for Dagger from two repositories, a BookRepository
 * and an AppRepository. get() pulls one object from each stored provider and forwards both to
 * ApplicationModule's provideChangeApplicationLanguageUseCase via the static helper. create() and
 * the constructor only store the providers, so no dependency is resolved until get() runs.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.application.AppRepository;
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase;

public final class ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory implements Factory<ChangeApplicationLanguageUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ChangeApplicationLanguageUseCase get() {
    // Arguments are evaluated left to right, so the book repository is obtained before the app
    // repository; if the first provider throws, the second is never asked.
    return provideChangeApplicationLanguageUseCase(bookRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory(bookRepositoryProvider, appRepositoryProvider);
  }

  public static ChangeApplicationLanguageUseCase provideChangeApplicationLanguageUseCase(
      BookRepository bookRepository, AppRepository appRepository) {
    // Throws NullPointerException if the module returns null, so a missing use case fails at this
    // binding rather than where it is used.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideChangeApplicationLanguageUseCase(bookRepository, appRepository));
  }
}
