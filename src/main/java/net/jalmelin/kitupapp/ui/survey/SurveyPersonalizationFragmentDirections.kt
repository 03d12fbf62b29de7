/*
 * Holds the navigation action from the personalization screen to the main activity, wrapped as
 * argument-free NavDirections through a companion factory.
 */
package net.jalmelin.kitupapp.ui.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

class SurveyPersonalizationFragmentDirections private constructor() {
  companion object {
    fun actionSurveyPersonalizationFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_surveyPersonalizationFragment_to_mainActivity)
  }
}
