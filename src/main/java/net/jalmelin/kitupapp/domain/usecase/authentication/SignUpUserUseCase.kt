/*
 * Sets out the contract for registering a user with email and password or with Facebook. Each call
 * returns a Result carrying the user and a new-user flag, while signUpState streams State updates
 * to observers.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import kotlinx.coroutines.flow.Flow
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser

interface SignUpUserUseCase {
    suspend fun signUpUser(email: String, password: String): Result<UserInfoWithIsNewUser>
    suspend fun signUpWithFacebook(facebookAuthInfo: FacebookAuthInfo): Result<UserInfoWithIsNewUser>
    val signUpState: Flow<State<UserInfoWithIsNewUser>>
}
