/*
 * Decides from the stored app-open count whether to ask for a review, and passes count increments
 * to the repository.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import javax.inject.Inject

import net.jalmelin.kitupapp.datasource.repository.application.AppRepository

class AppReviewUseCase @Inject constructor(
    private val appRepository: AppRepository
) {

    suspend fun shouldAskForReview(): Boolean = appRepository.getOpenAppCount()?.let { openCount ->
        val milestones = getReviewAskMileStones()
        // && binds tighter than ||, so this asks at each listed count and then at every multiple
        // of 100 from 200 on (300 yes, 250 no); a null count gives false.
        milestones.contains(openCount) || openCount >= milestones.last() && openCount % OVERLIMIT_MILESTONE_DEFAULT == 0
    } ?: false

    private fun getReviewAskMileStones(): IntArray {
        return intArrayOf(2, 10, 26, 86, 200)
    }

    suspend fun incrementAppOpenCount() {
        appRepository.incrementOpenAppCount()
    }

    companion object {
        const val OVERLIMIT_MILESTONE_DEFAULT = 100
    }
}
