/*
 * Buys a paywall product through the shared purchases wrapper. On success it saves and broadcasts
 * the returned subscription info, then returns the unchanged result.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import android.app.Activity

import javax.inject.Inject

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.premium.PaywallProduct
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper

class PurchaseSubscriptionUseCase @Inject constructor(
    private val updateSubscriptionInfoUseCase: UpdateSubscriptionInfoUseCase,
) {

    suspend operator fun invoke(
        product: PaywallProduct,
        activity: Activity,
    ): Result<SubscriptionInfo> {
        val result = PurchasesWrapper.instance.subscribe(activity, product)
        // On failure the update is skipped, so stored info stays as it was and the caller gets the
        // failure as is.
        if (result.isSuccess) {
            val subscriptionInfo = result.getOrThrow()
            updateSubscriptionInfoUseCase(subscriptionInfo)
        }
        return result
    }
}
