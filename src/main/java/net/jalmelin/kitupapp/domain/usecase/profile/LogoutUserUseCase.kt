/*
 * Logs the user out of UserRepository and, only when that succeeds, also calls logout on
 * PurchasesWrapper, publishing Loading and then the final state on a shared flow.
 */
package net.jalmelin.kitupapp.domain.usecase.profile

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.extentions.toState

class LogoutUserUseCase(
    private val userRepository: UserRepository,
    private val purchasesWrapper: PurchasesWrapper
) {
    private val _logoutStateMutableSharedFlow = MutableSharedFlow<State<Unit>>()
    val logoutStateSharedFlow: SharedFlow<State<Unit>> = _logoutStateMutableSharedFlow

    suspend fun logoutUser(): Result<Unit> {
        _logoutStateMutableSharedFlow.emit(State.Loading)

        val logoutResult = userRepository.logOutUser()

        // A failed repository logout skips the purchases logout; the emitted state and the
        // returned Result come only from the repository call.
        if (logoutResult.isSuccess)
            purchasesWrapper.logout()

        _logoutStateMutableSharedFlow.emit(logoutResult.toState())
        return logoutResult
    }
}
