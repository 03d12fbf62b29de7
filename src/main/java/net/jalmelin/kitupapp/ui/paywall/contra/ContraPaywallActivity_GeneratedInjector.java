/*
 * Declares the hook through which Hilt injects dependencies into ContraPaywallActivity.
 */
package net.jalmelin.kitupapp.ui.paywall.contra;

public interface ContraPaywallActivity_GeneratedInjector {
  void injectContraPaywallActivity(ContraPaywallActivity contraPaywallActivity);
}
