/*
 * Exposes the authentication graph's global actions to the sign-up screen, each returning the
 * NavDirections that NavGraphAuthenticationDirections builds for survey or main-activity
 * navigation.
 */
package net.jalmelin.kitupapp.ui.authentication.signup

import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphAuthenticationDirections

class SignUpFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavGraphSurvey(): NavDirections =
            NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

        fun actionGlobalMainActivity(): NavDirections = NavGraphAuthenticationDirections.actionGlobalMainActivity()
    }
}
