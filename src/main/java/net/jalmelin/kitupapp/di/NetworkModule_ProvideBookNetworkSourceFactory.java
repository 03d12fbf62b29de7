package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource;

public final class NetworkModule_ProvideBookNetworkSourceFactory implements Factory<BookNetworkSource> {
  private final Provider<JalmelinClient> jalmelinClientProvider;

  public NetworkModule_ProvideBookNetworkSourceFactory(Provider<JalmelinClient> jalmelinClientProvider) {
    this.jalmelinClientProvider = jalmelinClientProvider;
  }

  @Override
  public BookNetworkSource get() {
    return provideBookNetworkSource(jalmelinClientProvider.get());
  }

  public static NetworkModule_ProvideBookNetworkSourceFactory create(Provider<JalmelinClient> jalmelinClientProvider) {
    return new NetworkModule_ProvideBookNetworkSourceFactory(jalmelinClientProvider);
  }

  public static BookNetworkSource provideBookNetworkSource(JalmelinClient jalmelinClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookNetworkSource(jalmelinClient));
  }
}
