/*
 * Declares the one method through which HistoryFragment receives its injected dependencies.
 */
package net.jalmelin.kitupapp.ui.main.library.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
