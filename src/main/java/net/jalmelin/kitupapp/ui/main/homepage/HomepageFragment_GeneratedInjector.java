/*
 * Declares a single method that takes a HomepageFragment instance for injection.
 */
package net.jalmelin.kitupapp.ui.main.homepage;

public interface HomepageFragment_GeneratedInjector {
  void injectHomepageFragment(HomepageFragment homepageFragment);
}
