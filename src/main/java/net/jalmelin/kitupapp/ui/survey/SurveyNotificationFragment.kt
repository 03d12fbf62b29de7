/*
 * Declares the survey notification page, a fragment that only passes its layout to BaseFragment
 * and adds nothing else.
 */
package net.jalmelin.kitupapp.ui.survey

import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.databinding.FragmentSurveyNotificationBinding

class SurveyNotificationFragment : BaseFragment<FragmentSurveyNotificationBinding>(
    R.layout.fragment_survey_notification
) {
}
