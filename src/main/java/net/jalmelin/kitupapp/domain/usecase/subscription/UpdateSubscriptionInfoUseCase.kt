/*
 * Saves subscription info to the user repository, then announces on the event bus whether the
 * subscription is active.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import javax.inject.Inject

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.utils.eventBus.EventBus
import net.jalmelin.kitupapp.utils.eventBus.publisher

class UpdateSubscriptionInfoUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val eventBus: EventBus,
) {
    /**
     * Made once per instance and used as the sender of every event this use case publishes.
     */
    private val publisher: EventBus.Publisher = publisher()

    suspend operator fun invoke(subInfo: SubscriptionInfo) {
        // The save runs first, so the repository already holds the new info when the event goes
        // out.
        userRepository.setUserInfo(subInfo = subInfo)
        publishPremiumChangeEvent(subInfo.hasActiveSub)
    }

    private suspend fun publishPremiumChangeEvent(isPremium: Boolean) {
        eventBus.publish(EventBus.Event.UserPremiumStateChange(publisher, isPremium))
    }

}
