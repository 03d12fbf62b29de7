/*
 * Declares a single method that takes a MainActivity instance for injection.
 */
package net.jalmelin.kitupapp.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
