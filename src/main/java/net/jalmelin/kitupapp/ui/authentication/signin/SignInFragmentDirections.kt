/*
 * Wraps the sign-in screen's navigation actions as NavDirections objects. The sign-up and
 * forgot-password actions are local IDs. The survey and main-activity actions are global actions
 * taken from the authentication graph's directions. The private constructor leaves only the
 * companion functions for use.
 */
package net.jalmelin.kitupapp.ui.authentication.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.jalmelin.kitupapp.NavGraphAuthenticationDirections
import net.jalmelin.kitupapp.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment)

        fun actionSignInFragmentToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)

        /**
         * Delegates to the graph-level directions, so the action ID is defined by the
         * authentication graph rather than by this screen.
         */
        fun actionGlobalNavGraphSurvey(): NavDirections =
            NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

        fun actionGlobalMainActivity(): NavDirections =
            NavGraphAuthenticationDirections.actionGlobalMainActivity()
    }
}
