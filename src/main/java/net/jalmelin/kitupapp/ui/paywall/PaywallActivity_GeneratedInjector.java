/*
 * Declares the method through which a PaywallActivity instance receives its injected dependencies.
 */
package net.jalmelin.kitupapp.ui.paywall;

public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity paywallActivity);
}
