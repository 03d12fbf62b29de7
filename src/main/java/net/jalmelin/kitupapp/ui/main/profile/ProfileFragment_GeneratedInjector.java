/*
 * Declares the one method through which ProfileFragment receives its injected dependencies.
 */
package net.jalmelin.kitupapp.ui.main.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
