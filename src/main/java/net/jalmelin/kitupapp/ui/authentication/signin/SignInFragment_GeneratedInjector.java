/*
 * Single-method interface through which a SignInFragment instance is handed over for injection.
 */
package net.jalmelin.kitupapp.ui.authentication.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
