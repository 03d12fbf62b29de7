/*
 * Declares the hook through which Hilt injects dependencies into SplashActivity.
 */
package net.jalmelin.kitupapp.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
