/*
 * Exposes two global navigation actions by delegating to NavGraphAuthenticationDirections, and the
 * private constructor leaves the companion functions as the only way in.
 */
package net.jalmelin.kitupapp.ui.main

import androidx.navigation.NavDirections

import net.jalmelin.kitupapp.NavGraphAuthenticationDirections

class MainActivityDirections private constructor() {
    companion object {
        fun actionGlobalNavGraphSurvey(): NavDirections = NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

        fun actionGlobalMainActivity(): NavDirections = NavGraphAuthenticationDirections.actionGlobalMainActivity()
    }
}
