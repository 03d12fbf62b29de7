/*
 * Declares the single method that injects fields into a ResetPasswordFragment instance.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
