/*
 * Single-method interface through which a SignUpFragment instance is handed over for injection.
 */
package net.jalmelin.kitupapp.ui.authentication.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
