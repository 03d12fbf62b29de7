/*
 * Declares the method through which an OutlinesFragment instance receives its injected
 * dependencies.
 */
package net.jalmelin.kitupapp.ui.outlines;

public interface OutlinesFragment_GeneratedInjector {
  void injectOutlinesFragment(OutlinesFragment outlinesFragment);
}
