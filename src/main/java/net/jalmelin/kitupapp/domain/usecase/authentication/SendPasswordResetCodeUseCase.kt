/*
 * Sends a password reset code through the authentication repository and reports progress on a
 * shared flow. Each call emits State.Loading, then the repository Result converted by toState, and
 * also returns that same Result to the caller.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository
import net.jalmelin.kitupapp.extentions.toState

class SendPasswordResetCodeUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and values emitted with no collector are lost.
     */
    private val _resetCodeSentMutableSharedFlow: MutableSharedFlow<State<Unit>> =
        MutableSharedFlow()
    val resetCodeSentSharedFlow: SharedFlow<State<Unit>> get() = _resetCodeSentMutableSharedFlow

    suspend fun sendPasswordResetCode(
        email: String
    ): Result<Unit> {
        _resetCodeSentMutableSharedFlow.emit(State.Loading)
        return authenticationRepository
            .sendPasswordResetCode(email)
            .apply { _resetCodeSentMutableSharedFlow.emit(toState()) }
    }
}
