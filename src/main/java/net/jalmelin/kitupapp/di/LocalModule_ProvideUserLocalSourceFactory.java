package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource;
import net.jalmelin.kitupapp.datasource.local.UserLocalSource;

public final class LocalModule_ProvideUserLocalSourceFactory implements Factory<UserLocalSource> {
  private final Provider<JalmelinLocalSource> jalmelinLocalSourceProvider;

  public LocalModule_ProvideUserLocalSourceFactory(Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    this.jalmelinLocalSourceProvider = jalmelinLocalSourceProvider;
  }

  @Override
  public UserLocalSource get() {
    return provideUserLocalSource(jalmelinLocalSourceProvider.get());
  }

  public static LocalModule_ProvideUserLocalSourceFactory create(Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    return new LocalModule_ProvideUserLocalSourceFactory(jalmelinLocalSourceProvider);
  }

  public static UserLocalSource provideUserLocalSource(JalmelinLocalSource jalmelinLocalSource) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideUserLocalSource(jalmelinLocalSource));
  }
}
