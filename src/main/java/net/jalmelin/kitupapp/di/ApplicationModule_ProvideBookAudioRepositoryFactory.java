/*
 * Creates a BookAudioRepository for Dagger from a BookLocalSource. get() fetches the local source
 * from its provider, then hands it to ApplicationModule's provideBookAudioRepository through the
 * static helper, which rejects a null result.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.BookLocalSource;
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository;

public final class ApplicationModule_ProvideBookAudioRepositoryFactory implements Factory<BookAudioRepository> {
  private final Provider<BookLocalSource> localSourceProvider;

  public ApplicationModule_ProvideBookAudioRepositoryFactory(
      Provider<BookLocalSource> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public BookAudioRepository get() {
    // Nothing is cached here; each get() fetches the source again and calls the module method
    // again.
    return provideBookAudioRepository(localSourceProvider.get());
  }

  public static ApplicationModule_ProvideBookAudioRepositoryFactory create(
      Provider<BookLocalSource> localSourceProvider) {
    return new ApplicationModule_ProvideBookAudioRepositoryFactory(localSourceProvider);
  }

  /**
   * A null from the module throws NullPointerException instead of being handed on to whatever
   * depends on the repository.
   */
  public static BookAudioRepository provideBookAudioRepository(BookLocalSource localSource) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBookAudioRepository(localSource));
  }
}
