/*
 * Contract for account authentication: email sign-up and sign-in, sending a password reset code,
 * resetting with a token and a new password, and Facebook sign-in, each wrapping its outcome in a
 * Result.
 */
package net.jalmelin.kitupapp.datasource.repository.authentication

import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser

interface AuthenticationRepository {
    suspend fun signUpUser(email: String, password: String): Result<UserInfoWithIsNewUser>
    suspend fun signInUser(email: String, password: String): Result<UserInfo>
    suspend fun sendPasswordResetCode(email: String): Result<Unit>
    suspend fun resetPasswordWith(
        token: String,
        newPassword: String,
    ): Result<UserInfo>

    /**
     * Like signUpUser, this returns whether the account is new, and it also takes the app
     * language.
     */
    suspend fun authenticateWithFacebook(
        facebookAuthInfo: FacebookAuthInfo,
        appLanguage: AppLanguage,
    ): Result<UserInfoWithIsNewUser>
}
