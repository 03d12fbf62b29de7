package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore;

public final class LocalModule_ProvideJalmelinDataStoreFactory implements Factory<JalmelinDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalModule_ProvideJalmelinDataStoreFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public JalmelinDataStore get() {
    return provideJalmelinDataStore(dataStoreProvider.get());
  }

  public static LocalModule_ProvideJalmelinDataStoreFactory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalModule_ProvideJalmelinDataStoreFactory(dataStoreProvider);
  }

  public static JalmelinDataStore provideJalmelinDataStore(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideJalmelinDataStore(dataStore));
  }
}
