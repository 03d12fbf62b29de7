/*
 * Sets up PurchasesWrapper with the current user id and later links a newly known user id to it.
 * invoke reads the id from GetUserInfoUseCase, turns missing or blank ids into null, and passes it
 * with the application context to tryConfigure. identifyNewUser turns identifyUser's callback into
 * a suspending call limited by TIMEOUT.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.withTimeoutOrNull
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.extentions.isEmptyOrBlank
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConfigurePurchasesUseCaseImpl(
    @ApplicationContext private val appContext: Context,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : ConfigurePurchasesUseCase {

    /**
     * Taken from PurchasesWrapper.instance, not from the constructor.
     */
    private val purchaseWrapper = PurchasesWrapper.instance

    override suspend operator fun invoke() {
        var userId = getUserInfoUseCase().getOrNull()?.id
        // A failed lookup already gives null; an id for which isEmptyOrBlank is true is also set
        // to null, so tryConfigure never gets a blank id.
        if (userId?.isEmptyOrBlank() == true) {
            userId = null
        }
        purchaseWrapper.tryConfigure(appContext, userId)
    }

    override suspend fun identifyNewUser(userId: String): Unit? {
        // Unit means the callback resumed the coroutine; null is what withTimeoutOrNull returns
        // when TIMEOUT passes first.
        return withTimeoutOrNull(TIMEOUT) {
            suspendCoroutine { continuation ->
                purchaseWrapper.identifyUser(userId) {
                    // Resumes on the callback whatever it reports, so success and failure of
                    // identifyUser look the same here.
                    continuation.resume(Unit)
                }
            }
        }

    }

    companion object {
        /**
         * In milliseconds, as withTimeoutOrNull takes them: 10000L is ten seconds.
         */
        const val TIMEOUT = 10000L
    }


}
