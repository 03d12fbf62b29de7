package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource;

public final class LocalModule_ProvideMemoryLocalSourceFactory implements Factory<MemoryLocalSource> {
  @Override
  public MemoryLocalSource get() {
    return provideMemoryLocalSource();
  }

  public static LocalModule_ProvideMemoryLocalSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryLocalSource provideMemoryLocalSource() {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideMemoryLocalSource());
  }

  private static final class InstanceHolder {
    private static final LocalModule_ProvideMemoryLocalSourceFactory INSTANCE = new LocalModule_ProvideMemoryLocalSourceFactory();
  }
}
