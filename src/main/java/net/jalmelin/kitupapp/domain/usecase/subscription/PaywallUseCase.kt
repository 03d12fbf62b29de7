/*
 * Loads a paywall model for an action key and handles the paywall's restore and subscribe actions.
 * Loading reports its progress through a state flow that starts at Initial, switches to Loading,
 * then takes the state built from the load's Result. Restore and subscribe pass straight through
 * to their own use cases, which save the new subscription info.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import android.app.Activity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallManager
import net.jalmelin.kitupapp.domain.premium.PaywallModel
import net.jalmelin.kitupapp.domain.premium.PaywallProduct
import net.jalmelin.kitupapp.extentions.from
import net.jalmelin.kitupapp.extentions.toState

class PaywallUseCase @Inject constructor(
    private val paywallManager: PaywallManager,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
) {

    /**
     * A read-only view of the private flow, so only this class can emit; as a StateFlow it replays
     * its latest state to each new collector.
     */
    val paywallState: Flow<State<PaywallModel>> get() = _paywallState
    private val _paywallState: MutableStateFlow<State<PaywallModel>> =
        MutableStateFlow(State.Initial)

    suspend fun getPaywall(actionKey: ActionKey): Result<PaywallModel> {
        _paywallState.emit(State.Loading)
        // A failed load is reported as a null model
        val model = try {
            paywallManager.getPaywallModel(actionKey)
        } catch (e: Exception) {
            null
        }
        // The one Result is both turned into the emitted state and returned, so the caller and the
        // flow's collectors see the same outcome.
        val result = Result.from(model)
        _paywallState.emit(result.toState())
        return result
    }

    suspend fun restore(): Result<SubscriptionInfo> =
        restorePurchasesUseCase()

    suspend fun subscribe(
        product: PaywallProduct,
        activity: Activity
    ): Result<SubscriptionInfo> {
        return purchaseSubscriptionUseCase(product, activity)
    }

}
