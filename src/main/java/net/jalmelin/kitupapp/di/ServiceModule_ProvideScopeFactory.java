package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static ServiceModule_ProvideScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideScope());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideScopeFactory INSTANCE = new ServiceModule_ProvideScopeFactory();
  }
}
