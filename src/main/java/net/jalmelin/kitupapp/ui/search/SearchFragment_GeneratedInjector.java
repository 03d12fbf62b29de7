/*
 * Declares the hook through which Hilt injects dependencies into SearchFragment.
 */
package net.jalmelin.kitupapp.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
