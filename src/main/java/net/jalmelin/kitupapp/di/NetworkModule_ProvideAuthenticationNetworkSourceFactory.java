package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource;

public final class NetworkModule_ProvideAuthenticationNetworkSourceFactory implements Factory<AuthenticationNetworkSource> {
  private final Provider<JalmelinClient> jalmelinClientProvider;

  public NetworkModule_ProvideAuthenticationNetworkSourceFactory(Provider<JalmelinClient> jalmelinClientProvider) {
    this.jalmelinClientProvider = jalmelinClientProvider;
  }

  @Override
  public AuthenticationNetworkSource get() {
    return provideAuthenticationNetworkSource(jalmelinClientProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationNetworkSourceFactory create(Provider<JalmelinClient> jalmelinClientProvider) {
    return new NetworkModule_ProvideAuthenticationNetworkSourceFactory(jalmelinClientProvider);
  }

  public static AuthenticationNetworkSource provideAuthenticationNetworkSource(JalmelinClient jalmelinClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticationNetworkSource(jalmelinClient));
  }
}
