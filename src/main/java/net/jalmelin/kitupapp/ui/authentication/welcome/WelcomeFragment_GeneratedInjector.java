/*
 * Single-method interface through which a WelcomeFragment instance is handed over for injection.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
