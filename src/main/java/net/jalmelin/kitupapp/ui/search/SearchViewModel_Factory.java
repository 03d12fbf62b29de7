/*
 * Builds SearchViewModel instances for Dagger. get pulls a SearchBookUseCase and a
 * Validator<String> from the stored providers and hands them to newInstance, which calls the view
 * model's constructor with them in that order.
 */
package net.jalmelin.kitupapp.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.authentication.validators.Validator;
import net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchBookUseCase> searchBookUseCaseProvider;

  /**
   * Dagger looks up this binding by its full generic type Validator<String>, not by the raw
   * Validator type.
   */
  private final Provider<Validator<String>> searchTextValidatorProvider;

  public SearchViewModel_Factory(Provider<SearchBookUseCase> searchBookUseCaseProvider,
      Provider<Validator<String>> searchTextValidatorProvider) {
    this.searchBookUseCaseProvider = searchBookUseCaseProvider;
    this.searchTextValidatorProvider = searchTextValidatorProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call yields a new SearchViewModel; the providers alone decide whether the dependencies
    // are reused.
    return newInstance(searchBookUseCaseProvider.get(), searchTextValidatorProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchBookUseCase> searchBookUseCaseProvider,
      Provider<Validator<String>> searchTextValidatorProvider) {
    return new SearchViewModel_Factory(searchBookUseCaseProvider, searchTextValidatorProvider);
  }

  /**
   * Static so the view model can be built from ready arguments without any providers.
   */
  public static SearchViewModel newInstance(SearchBookUseCase searchBookUseCase,
      Validator<String> searchTextValidator) {
    return new SearchViewModel(searchBookUseCase, searchTextValidator);
  }
}
