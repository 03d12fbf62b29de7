package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthorizedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderInfoProvider> headerInfoProviderProvider;

  public NetworkModule_ProvideAuthorizedOkHttpClientFactory(Provider<HeaderInfoProvider> headerInfoProviderProvider) {
    this.headerInfoProviderProvider = headerInfoProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthorizedOkHttpClient(headerInfoProviderProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedOkHttpClientFactory create(Provider<HeaderInfoProvider> headerInfoProviderProvider) {
    return new NetworkModule_ProvideAuthorizedOkHttpClientFactory(headerInfoProviderProvider);
  }

  public static OkHttpClient provideAuthorizedOkHttpClient(HeaderInfoProvider headerInfoProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizedOkHttpClient(headerInfoProvider));
  }
}
