package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource;
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase;
import net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource;
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore;

public final class LocalModule_ProvideJalmelinLocalSourceFactory implements Factory<JalmelinLocalSource> {
  private final Provider<JalmelinDataStore> jalmelinDataStoreProvider;

  private final Provider<MemoryLocalSource> memoryLocalSourceProvider;

  private final Provider<JalmelinDatabase> databaseProvider;

  public LocalModule_ProvideJalmelinLocalSourceFactory(Provider<JalmelinDataStore> jalmelinDataStoreProvider, Provider<MemoryLocalSource> memoryLocalSourceProvider, Provider<JalmelinDatabase> databaseProvider) {
    this.jalmelinDataStoreProvider = jalmelinDataStoreProvider;
    this.memoryLocalSourceProvider = memoryLocalSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JalmelinLocalSource get() {
    return provideJalmelinLocalSource(jalmelinDataStoreProvider.get(), memoryLocalSourceProvider.get(), databaseProvider.get());
  }

  public static LocalModule_ProvideJalmelinLocalSourceFactory create(Provider<JalmelinDataStore> jalmelinDataStoreProvider, Provider<MemoryLocalSource> memoryLocalSourceProvider, Provider<JalmelinDatabase> databaseProvider) {
    return new LocalModule_ProvideJalmelinLocalSourceFactory(jalmelinDataStoreProvider, memoryLocalSourceProvider, databaseProvider);
  }

  public static JalmelinLocalSource provideJalmelinLocalSource(JalmelinDataStore jalmelinDataStore, MemoryLocalSource memoryLocalSource, JalmelinDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideJalmelinLocalSource(jalmelinDataStore, memoryLocalSource, database));
  }
}
