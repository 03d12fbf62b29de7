/*
 * Gets subscription info from the backend by asking the repository to fetch it, then reading it
 * from the stored user info.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo

class FetchSubInfoBackendUseCase(
    private val userRepository: UserRepository
) : FetchSubInfoUseCase {

    override suspend operator fun invoke(): Result<SubscriptionInfo> {
        // Called first for its effect; its return value is dropped.
        userRepository.fetchSubscriptionInfo()
        return userRepository.getUserInfo().map { userInfo ->
            userInfo.subscriptionInfo
        }
    }
}
