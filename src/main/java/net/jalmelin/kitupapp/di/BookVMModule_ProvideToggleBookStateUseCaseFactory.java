/*
 * Supplies a ToggleBookStateUseCase to Dagger. It is built from a ToggleBookFavoriteUseCase, the
 * same type BookModule_ProvidesAddBookToUserLibraryUseCaseFactory produces, which
 * BookVMModule.INSTANCE.provideToggleBookStateUseCase receives. get() resolves that one provider
 * and delegates to the static method, which rejects null. The factory keeps no instance, so each
 * call builds through the module again.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;

public final class BookVMModule_ProvideToggleBookStateUseCaseFactory implements Factory<ToggleBookStateUseCase> {
  private final Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider;

  public BookVMModule_ProvideToggleBookStateUseCaseFactory(
      Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider) {
    this.toggleBookFavoriteUseCaseProvider = toggleBookFavoriteUseCaseProvider;
  }

  @Override
  public ToggleBookStateUseCase get() {
    // Resolving the favorite-toggle use case may in turn resolve its repository, language use case
    // and event bus, if its provider builds one fresh.
    return provideToggleBookStateUseCase(toggleBookFavoriteUseCaseProvider.get());
  }

  public static BookVMModule_ProvideToggleBookStateUseCaseFactory create(
      Provider<ToggleBookFavoriteUseCase> toggleBookFavoriteUseCaseProvider) {
    return new BookVMModule_ProvideToggleBookStateUseCaseFactory(toggleBookFavoriteUseCaseProvider);
  }

  public static ToggleBookStateUseCase provideToggleBookStateUseCase(
      ToggleBookFavoriteUseCase toggleBookFavoriteUseCase) {
    // Throws a NullPointerException if the module returns null and otherwise returns the use case
    // unchanged.
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.provideToggleBookStateUseCase(toggleBookFavoriteUseCase));
  }
}
