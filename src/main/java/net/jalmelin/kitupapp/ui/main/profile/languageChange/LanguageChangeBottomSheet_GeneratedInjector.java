/*
 * Declares the one method through which LanguageChangeBottomSheet receives its injected
 * dependencies.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange;

public interface LanguageChangeBottomSheet_GeneratedInjector {
  void injectLanguageChangeBottomSheet(LanguageChangeBottomSheet languageChangeBottomSheet);
}
