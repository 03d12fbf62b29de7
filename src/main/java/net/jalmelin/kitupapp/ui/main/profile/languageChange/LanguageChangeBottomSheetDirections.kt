/*
 * Exposes two global navigation actions for this sheet by delegating to
 * NavGraphAuthenticationDirections; the private constructor leaves the companion functions as its
 * only use.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange

import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphAuthenticationDirections

class LanguageChangeBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalNavGraphSurvey(): NavDirections =
        NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

    fun actionGlobalMainActivity(): NavDirections =
        NavGraphAuthenticationDirections.actionGlobalMainActivity()
  }
}
