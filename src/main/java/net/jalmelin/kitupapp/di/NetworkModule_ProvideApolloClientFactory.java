package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import com.apollographql.apollo3.ApolloClient;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okhttpProvider;

  public NetworkModule_ProvideApolloClientFactory(Provider<Context> contextProvider, Provider<OkHttpClient> okhttpProvider) {
    this.contextProvider = contextProvider;
    this.okhttpProvider = okhttpProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(contextProvider.get(), okhttpProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactory create(Provider<Context> contextProvider, Provider<OkHttpClient> okhttpProvider) {
    return new NetworkModule_ProvideApolloClientFactory(contextProvider, okhttpProvider);
  }

  public static ApolloClient provideApolloClient(Context context, OkHttpClient okhttp) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClient(context, okhttp));
  }
}
