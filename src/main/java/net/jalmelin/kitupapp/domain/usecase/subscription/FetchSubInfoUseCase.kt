/*
 * Contract for fetching subscription info from either backend or purchases source.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo

interface FetchSubInfoUseCase {
    suspend operator fun invoke(): Result<SubscriptionInfo>
}
