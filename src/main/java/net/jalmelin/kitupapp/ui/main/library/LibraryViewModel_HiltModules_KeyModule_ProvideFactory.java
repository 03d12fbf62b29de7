/*
 * Serves the LibraryViewModel key string as a Factory of String. get and the static provide both
 * return the value of KeyModule.provide after a not-null check, and create hands out one shared
 * instance.
 */
package net.jalmelin.kitupapp.ui.main.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create first touches it. JVM class
  // initialization then runs that construction exactly once, even across threads.
  private static final class InstanceHolder {
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
