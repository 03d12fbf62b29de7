package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;

public final class NetworkModule_ProvideJalmelinClientFactory implements Factory<JalmelinClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NetworkModule_ProvideJalmelinClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public JalmelinClient get() {
    return provideJalmelinClient(apolloClientProvider.get());
  }

  public static NetworkModule_ProvideJalmelinClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new NetworkModule_ProvideJalmelinClientFactory(apolloClientProvider);
  }

  public static JalmelinClient provideJalmelinClient(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJalmelinClient(apolloClient));
  }
}
