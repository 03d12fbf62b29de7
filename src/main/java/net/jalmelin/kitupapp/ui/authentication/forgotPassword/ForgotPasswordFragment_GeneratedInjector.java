/*
 * Declares the single method that injects fields into a ForgotPasswordFragment instance.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
