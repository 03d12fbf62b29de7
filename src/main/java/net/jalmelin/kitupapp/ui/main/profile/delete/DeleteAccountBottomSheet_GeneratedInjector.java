/*
 * Declares the one method through which DeleteAccountBottomSheet receives its injected
 * dependencies.
 */
package net.jalmelin.kitupapp.ui.main.profile.delete;

public interface DeleteAccountBottomSheet_GeneratedInjector {
  void injectDeleteAccountBottomSheet(DeleteAccountBottomSheet deleteAccountBottomSheet);
}
