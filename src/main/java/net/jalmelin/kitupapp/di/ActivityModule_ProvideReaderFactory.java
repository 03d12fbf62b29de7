/*
 * Supplies a Reader from ActivityModule's provideReader method and rejects a null result. It does
 * this through one shared factory object, since the factory has no dependencies.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.ui.bookRead.Reader;

public final class ActivityModule_ProvideReaderFactory implements Factory<Reader> {
  @Override
  public Reader get() {
    return provideReader();
  }

  public static ActivityModule_ProvideReaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Reader provideReader() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideReader());
  }

  /**
   * Holds the sole factory, which is created the first time create() touches this class, relying
   * on JVM class initialization for laziness.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideReaderFactory INSTANCE = new ActivityModule_ProvideReaderFactory();
  }
}
