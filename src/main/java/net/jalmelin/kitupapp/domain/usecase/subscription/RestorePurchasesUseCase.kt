/*
 * Restores earlier purchases through the shared purchases wrapper, then saves and broadcasts the
 * subscription info it gets back.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import javax.inject.Inject

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper

class RestorePurchasesUseCase @Inject constructor(
    private val updateSubscriptionInfoUseCase: UpdateSubscriptionInfoUseCase,
) {

    suspend operator fun invoke(): Result<SubscriptionInfo> {
        val result = PurchasesWrapper.instance.restore()
        if (result.isSuccess) {
            // This getOrThrow cannot throw, because isSuccess was checked just above.
            val subscriptionInfo = result.getOrThrow()
            updateSubscriptionInfoUseCase(subscriptionInfo)
        }
        return result
    }
}
