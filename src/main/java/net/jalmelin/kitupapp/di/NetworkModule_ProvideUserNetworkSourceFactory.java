package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource;

public final class NetworkModule_ProvideUserNetworkSourceFactory implements Factory<UserNetworkSource> {
  private final Provider<JalmelinClient> jalmelinClientProvider;

  public NetworkModule_ProvideUserNetworkSourceFactory(Provider<JalmelinClient> jalmelinClientProvider) {
    this.jalmelinClientProvider = jalmelinClientProvider;
  }

  @Override
  public UserNetworkSource get() {
    return provideUserNetworkSource(jalmelinClientProvider.get());
  }

  public static NetworkModule_ProvideUserNetworkSourceFactory create(Provider<JalmelinClient> jalmelinClientProvider) {
    return new NetworkModule_ProvideUserNetworkSourceFactory(jalmelinClientProvider);
  }

  public static UserNetworkSource provideUserNetworkSource(JalmelinClient jalmelinClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserNetworkSource(jalmelinClient));
  }
}
