/*
 * Contract for setting up purchases and identifying a newly known user.
 */
package net.jalmelin.kitupapp.domain.usecase.subscription

interface ConfigurePurchasesUseCase {
    suspend operator fun invoke()
    suspend fun identifyNewUser(userId: String): Unit?
}
