/*
 * Holds the navigation action from the survey screen to the personalization screen, wrapped as
 * argument-free NavDirections through a companion factory.
 */
package net.jalmelin.kitupapp.ui.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

class SurveyFragmentDirections private constructor() {
  companion object {
    fun actionSurveyFragmentToSurveyPersonalizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_surveyFragment_to_surveyPersonalizationFragment)
  }
}
