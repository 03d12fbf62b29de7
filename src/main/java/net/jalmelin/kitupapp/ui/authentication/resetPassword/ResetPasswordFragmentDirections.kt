/*
 * Exposes two global navigation actions, one to the survey graph and one to the main activity, as
 * this screen's directions, each delegating to NavGraphAuthenticationDirections.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword

import androidx.navigation.NavDirections

import net.jalmelin.kitupapp.NavGraphAuthenticationDirections

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavGraphSurvey(): NavDirections = NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

        fun actionGlobalMainActivity(): NavDirections = NavGraphAuthenticationDirections.actionGlobalMainActivity()
    }
}
