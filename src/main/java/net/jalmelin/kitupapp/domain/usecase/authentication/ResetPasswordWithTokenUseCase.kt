/*
 * Resets a password with a token and mirrors progress on a shared flow. It emits Loading before
 * the repository call and the mapped result after it, and also returns the raw Result to the
 * caller.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.extentions.toState

class ResetPasswordWithTokenUseCase(
    private val authenticationRepository: AuthenticationRepository
) {
    /**
     * This flow is created with no replay, so a collector that subscribes after an emission never
     * sees it.
     */
    private val _userResetPasswordStateMutableSharedFlow = MutableSharedFlow<State<UserInfo>>()
    val userResetPasswordStateSharedFlow: SharedFlow<State<UserInfo>> = _userResetPasswordStateMutableSharedFlow
    suspend fun resetPasswordWith(
        token: String,
        newPassword: String
    ): Result<UserInfo> {
        _userResetPasswordStateMutableSharedFlow.emit(State.Loading)
        val result = authenticationRepository.resetPasswordWith(token = token, newPassword = newPassword)
        _userResetPasswordStateMutableSharedFlow.emit(result.toState())
        return result
    }
}
