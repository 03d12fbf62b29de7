package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider;

public final class NetworkModule_ProvideHeaderInfoProviderFactory implements Factory<HeaderInfoProvider> {
  @Override
  public HeaderInfoProvider get() {
    return provideHeaderInfoProvider();
  }

  public static NetworkModule_ProvideHeaderInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInfoProvider provideHeaderInfoProvider() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInfoProvider());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHeaderInfoProviderFactory INSTANCE = new NetworkModule_ProvideHeaderInfoProviderFactory();
  }
}
