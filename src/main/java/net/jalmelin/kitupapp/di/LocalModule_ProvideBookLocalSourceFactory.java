package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.BookLocalSource;
import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource;

public final class LocalModule_ProvideBookLocalSourceFactory implements Factory<BookLocalSource> {
  private final Provider<JalmelinLocalSource> jalmelinLocalSourceProvider;

  public LocalModule_ProvideBookLocalSourceFactory(Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    this.jalmelinLocalSourceProvider = jalmelinLocalSourceProvider;
  }

  @Override
  public BookLocalSource get() {
    return provideBookLocalSource(jalmelinLocalSourceProvider.get());
  }

  public static LocalModule_ProvideBookLocalSourceFactory create(Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    return new LocalModule_ProvideBookLocalSourceFactory(jalmelinLocalSourceProvider);
  }

  public static BookLocalSource provideBookLocalSource(JalmelinLocalSource jalmelinLocalSource) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideBookLocalSource(jalmelinLocalSource));
  }
}
