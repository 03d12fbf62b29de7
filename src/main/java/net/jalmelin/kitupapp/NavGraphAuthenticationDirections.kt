/*
 * Offers factory methods for argument-free navigation actions to the survey graph and the main
 * activity. The private constructor leaves the companion as the only way in.
 */
package net.jalmelin.kitupapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphAuthenticationDirections private constructor() {
  public companion object {
    public fun actionGlobalNavGraphSurvey(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_graph_survey)

    public fun actionGlobalMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainActivity)
  }
}
