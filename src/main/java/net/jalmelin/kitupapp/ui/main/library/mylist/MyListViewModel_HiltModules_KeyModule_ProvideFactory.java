/*
 * Exposes the MyListViewModel key string as a Dagger Factory. create returns one shared instance
 * held in InstanceHolder. get and provide both defer to KeyModule.provide.
 */
package net.jalmelin.kitupapp.ui.main.library.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MyListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create, which builds the singleton lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
