/*
 * Builds the navigation targets reachable from the forgot-password screen: one local action to
 * email verification, and two global actions taken from the authentication graph.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphAuthenticationDirections
import net.jalmelin.kitupapp.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the destination gets no bundle.
     */
    fun actionForgotPasswordFragmentToEmailVerificationFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_emailVerificationFragment)
    fun actionGlobalNavGraphSurvey(): NavDirections =
      NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()
    fun actionGlobalMainActivity(): NavDirections =
      NavGraphAuthenticationDirections.actionGlobalMainActivity()
  }
}
