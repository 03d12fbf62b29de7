/*
 * Reports whether the stored user info shows an active subscription.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import javax.inject.Inject
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository

class GetHasActiveSubUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Boolean {
        val userInfo = userRepository.getUserInfo()
        // No fetch is made; a failed lookup, missing user info or missing subscription info all
        // yield false.
        return userInfo.getOrNull()?.subscriptionInfo?.hasActiveSub ?: false
    }
}
