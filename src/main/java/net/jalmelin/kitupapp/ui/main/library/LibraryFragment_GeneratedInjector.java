/*
 * Declares a single method that takes a LibraryFragment instance for injection.
 */
package net.jalmelin.kitupapp.ui.main.library;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
