package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase;

public final class LocalModule_ProvideJalmelinDatabaseFactory implements Factory<JalmelinDatabase> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvideJalmelinDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JalmelinDatabase get() {
    return provideJalmelinDatabase(contextProvider.get());
  }

  public static LocalModule_ProvideJalmelinDatabaseFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvideJalmelinDatabaseFactory(contextProvider);
  }

  public static JalmelinDatabase provideJalmelinDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideJalmelinDatabase(context));
  }
}
