/*
 * Declares the authentication calls made over the network: password sign-in and sign-up, a
 * two-step password reset and Facebook sign-in. Each call suspends and returns a Result that wraps
 * the generated mutation's data.
 */
package net.jalmelin.kitupapp.datasource.network.source

import net.jalmelin.kitupapp.FacebookLoginMutation
import net.jalmelin.kitupapp.LostPasswordEmailMutation
import net.jalmelin.kitupapp.ResetNewPasswordMutation
import net.jalmelin.kitupapp.UserLoginMutation
import net.jalmelin.kitupapp.UserRegisterMutation
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

interface AuthenticationNetworkSource {

    suspend fun signInUser(email: String, password: String): Result<UserLoginMutation.Data>

    suspend fun signUpUser(email: String, password: String): Result<UserRegisterMutation.Data>

    suspend fun sendPasswordResetCode(email: String): Result<LostPasswordEmailMutation.Data>

    suspend fun sendPasswordResetRequest(token: String, newPassword: String): Result<ResetNewPasswordMutation.Data>

    /**
     * Besides the Facebook access token, the caller must pass the app language.
     */
    suspend fun signInWithFacebook(accessToken: String, appLanguage: AppLanguage): Result<FacebookLoginMutation.Data>
}
