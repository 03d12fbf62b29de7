/*
 * Declares the method through which an OutlineDetailFragment instance receives its injected
 * dependencies.
 */
package net.jalmelin.kitupapp.ui.outlines.detail;

public interface OutlineDetailFragment_GeneratedInjector {
  void injectOutlineDetailFragment(OutlineDetailFragment outlineDetailFragment);
}
