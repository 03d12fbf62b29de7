/*
 * Fetches user info from UserRepository and broadcasts progress: each invoke emits Loading, then
 * the fetch outcome converted to State, then returns the unchanged Result to the caller.
 */
package net.jalmelin.kitupapp.domain.usecase.profile

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.extentions.toState

class GetUserInfoUseCaseImpl(private val userRepository: UserRepository) : GetUserInfoUseCase {

    /**
     * With default settings there is no replay or buffer, so emit suspends until every current
     * collector takes the value, and late collectors miss earlier states.
     */
    private val _userInformationMutableSharedFlow = MutableSharedFlow<State<UserInfo>>()
    override val userInformationSharedFlow: SharedFlow<State<UserInfo>> = _userInformationMutableSharedFlow

    override suspend operator fun invoke() : Result<UserInfo> {
        _userInformationMutableSharedFlow.emit(State.Loading)
        val result = userRepository.getUserInfo()
        _userInformationMutableSharedFlow.emit(result.toState())
        return result
    }
}
