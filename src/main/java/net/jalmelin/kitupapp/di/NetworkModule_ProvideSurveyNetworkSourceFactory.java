package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;
import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource;

public final class NetworkModule_ProvideSurveyNetworkSourceFactory implements Factory<SurveyNetworkSource> {
  private final Provider<JalmelinClient> jalmelinClientProvider;

  public NetworkModule_ProvideSurveyNetworkSourceFactory(Provider<JalmelinClient> jalmelinClientProvider) {
    this.jalmelinClientProvider = jalmelinClientProvider;
  }

  @Override
  public SurveyNetworkSource get() {
    return provideSurveyNetworkSource(jalmelinClientProvider.get());
  }

  public static NetworkModule_ProvideSurveyNetworkSourceFactory create(Provider<JalmelinClient> jalmelinClientProvider) {
    return new NetworkModule_ProvideSurveyNetworkSourceFactory(jalmelinClientProvider);
  }

  public static SurveyNetworkSource provideSurveyNetworkSource(JalmelinClient jalmelinClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSurveyNetworkSource(jalmelinClient));
  }
}
