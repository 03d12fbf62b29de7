/*
 * Gets subscription info from PurchasesWrapper and passes it to UpdateSubscriptionInfoUseCase
 * before returning it as a success.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper

class FetchSubInfoPurchasesUseCase(
    private val purchaseWrapper: PurchasesWrapper,
    private val updateSubscriptionInfoUseCase: UpdateSubscriptionInfoUseCase
) : FetchSubInfoUseCase {

    override suspend operator fun invoke(): Result<SubscriptionInfo> {
        // The update use case runs before the return, and only when info was found.
        purchaseWrapper.getCustomerInfoOrNull()?.let {
            updateSubscriptionInfoUseCase(it)
            return Result.success(it)
        }
        // No customer info gives a failure with NullPointerException, and nothing is updated.
        return Result.failure(NullPointerException())
    }
}
