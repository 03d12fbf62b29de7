package net.jalmelin.kitupapp.ui.survey

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.jalmelin.kitupapp.ui.survey.model.SurveyQuestionUIModel

class SurveyPagerAdapter(
    fragment: Fragment,
    private val questionUIModels: List<SurveyQuestionUIModel>,
    private val shouldShowNotifPage: Boolean
) : FragmentStateAdapter(fragment) {
    /**
     * Example: 3 questions give 4 pages, positions 0 to 3, plus one more when the notification
     * page is enabled.
     */
    override fun getItemCount(): Int {
        // Welcome page + one page per question model + optional notification page
        return questionUIModels.size + 1 + (if (shouldShowNotifPage) 1 else 0)
    }

    override fun createFragment(position: Int): Fragment {
        // Welcome page
        if (isFirstItem(position)) {
            return SurveyWelcomePage()
        }

        // Question pages
        if (!isAtNotificationPage(position)) {
            val questionUIModel = questionUIModels[position - 1]
            // The last position is a question page unless the notification page is enabled, and it
            // still maps to the last question.
            return SurveyQuestionPage.newInstance(questionUIModel.question.id)
        }

        // Final notification page
        return SurveyNotificationFragment()
    }

    /**
     * True only for the last position and only when the notification page is enabled.
     */
    fun isAtNotificationPage(currentPosition: Int): Boolean {
        return isLastItem(currentPosition) && shouldShowNotifPage
    }

    fun isFirstQuestionPage(currentPosition: Int): Boolean {
        return currentPosition == 1
    }

    private fun isLastItem(position: Int): Boolean {
        return position == itemCount - 1
    }

    private fun isFirstItem(position: Int): Boolean = position == 0
}
