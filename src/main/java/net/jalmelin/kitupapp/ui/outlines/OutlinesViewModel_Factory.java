/*
 * Builds OutlinesViewModel instances for Dagger. The factory keeps one provider per constructor
 * argument: a book repository and a mapper. Each get call reads both providers and passes the
 * values to newInstance, which calls the constructor.
 */
package net.jalmelin.kitupapp.ui.outlines;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.domain.mapper.Mapper;
import net.jalmelin.kitupapp.domain.models.outline.Outline;
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort;

public final class OutlinesViewModel_Factory implements Factory<OutlinesViewModel> {
  private final Provider<BookRepository> bookRepositoryProvider;

  /**
   * Supplies the mapper that turns a list of Outline into a list of OutlineShort for the view
   * model.
   */
  private final Provider<Mapper<List<Outline>, List<OutlineShort>>> outlineShortMapperProvider;

  public OutlinesViewModel_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<Mapper<List<Outline>, List<OutlineShort>>> outlineShortMapperProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.outlineShortMapperProvider = outlineShortMapperProvider;
  }

  @Override
  public OutlinesViewModel get() {
    // Both providers are read on every call, so whether two view models share a repository depends
    // only on how that provider is scoped.
    return newInstance(bookRepositoryProvider.get(), outlineShortMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static OutlinesViewModel_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<Mapper<List<Outline>, List<OutlineShort>>> outlineShortMapperProvider) {
    return new OutlinesViewModel_Factory(bookRepositoryProvider, outlineShortMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static OutlinesViewModel newInstance(BookRepository bookRepository,
      Mapper<List<Outline>, List<OutlineShort>> outlineShortMapper) {
    return new OutlinesViewModel(bookRepository, outlineShortMapper);
  }
}
