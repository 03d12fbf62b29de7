package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource;
import net.jalmelin.kitupapp.datasource.repository.application.AppRepository;

public final class ApplicationModule_ProvideApplicationInfoProviderFactory implements Factory<AppRepository> {
  private final Provider<JalmelinLocalSource> jalmelinLocalSourceProvider;

  public ApplicationModule_ProvideApplicationInfoProviderFactory(
      Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    this.jalmelinLocalSourceProvider = jalmelinLocalSourceProvider;
  }

  /**
   * Asks the local source provider again on every call, so a fresh or shared source depends on how
   * JalmelinLocalSource is scoped.
   */
  @Override
  public AppRepository get() {
    return provideApplicationInfoProvider(jalmelinLocalSourceProvider.get());
  }

  public static ApplicationModule_ProvideApplicationInfoProviderFactory create(
      Provider<JalmelinLocalSource> jalmelinLocalSourceProvider) {
    return new ApplicationModule_ProvideApplicationInfoProviderFactory(jalmelinLocalSourceProvider);
  }

  /**
   * Static entry point for callers that already hold a JalmelinLocalSource. A null from the module
   * throws NullPointerException.
   */
  public static AppRepository provideApplicationInfoProvider(JalmelinLocalSource jalmelinLocalSource) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplicationInfoProvider(jalmelinLocalSource));
  }
}
