/*
 * Dagger factory for the BookListViewModel key string. get() and the static provide() both return
 * KeyModule.provide() after a null check, and create() always hands back one shared instance held
 * in a nested class.
 */
package net.jalmelin.kitupapp.ui.bookList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field on the first access to InstanceHolder, that is the first
     * create() call, so the single instance needs no locking.
     */
    private static final BookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
