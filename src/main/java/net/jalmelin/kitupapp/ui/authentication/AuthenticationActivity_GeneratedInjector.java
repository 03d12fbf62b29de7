/*
 * Declares the single method through which an AuthenticationActivity receives its injected fields.
 */
package net.jalmelin.kitupapp.ui.authentication;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
