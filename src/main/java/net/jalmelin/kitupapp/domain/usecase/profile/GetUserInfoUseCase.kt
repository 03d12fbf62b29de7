/*
 * Declares a suspend call for user info, plus a shared flow of State-wrapped user info.
 */
package net.jalmelin.kitupapp.domain.usecase.profile

import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.models.user.UserInfo

interface GetUserInfoUseCase {
    suspend operator fun invoke(): Result<UserInfo>
    val userInformationSharedFlow: SharedFlow<State<UserInfo>>
}
