/*
 * Supplies a CoroutineScope from ApplicationModule's providesApplicationCoroutineScope and rejects
 * null. Every create() call returns the same stateless factory object.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvidesApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesApplicationCoroutineScope();
  }

  public static ApplicationModule_ProvidesApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module each time it runs; whether the same scope comes back depends on that method
   * and on how the component caches the binding.
   */
  public static CoroutineScope providesApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesApplicationCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesApplicationCoroutineScopeFactory INSTANCE = new ApplicationModule_ProvidesApplicationCoroutineScopeFactory();
  }
}
