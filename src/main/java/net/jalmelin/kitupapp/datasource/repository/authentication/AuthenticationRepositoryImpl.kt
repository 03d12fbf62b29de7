/*
 * Turns the network source's sign-up, sign-in, Facebook and password-reset replies into user info.
 * Each successful flow first stores the returned id and token in the user repository, then reads
 * the user back through getUserInfo, so the result comes from that repository rather than straight
 * from the network reply. A network failure returns early as Result.failure before anything is
 * stored. Only sendPasswordResetCode skips the repository and just reports success or failure.
 */
package net.jalmelin.kitupapp.datasource.repository.authentication

import net.jalmelin.kitupapp.base.BaseRepository
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser
import net.jalmelin.kitupapp.extentions.mapToUnitResult
import net.jalmelin.kitupapp.extentions.orTrue

class AuthenticationRepositoryImpl(
    private val authenticationNetworkSource: AuthenticationNetworkSource,
    private val userRepository: UserRepository
) : BaseRepository(), AuthenticationRepository {

    override suspend fun signUpUser(email: String, password: String): Result<UserInfoWithIsNewUser> {
        val user = authenticationNetworkSource.signUpUser(
            email = email,
            password = password
        ).map { it.signupUser }.getOrElse { return Result.failure(it) }

        userRepository.setAuthenticationInfo(
            id = user.id,
            token = user.token,
            email = email
        )

        // Sign-up always reports isNewUser as true; if getUserInfo fails here, that failure is
        // returned even though the credentials were already saved.
        return userRepository.getUserInfo().map {
            UserInfoWithIsNewUser(
                userInfo = it,
                isNewUser = true
            )
        }
    }

    override suspend fun signInUser(email: String, password: String): Result<UserInfo> {
        val user = authenticationNetworkSource.signInUser(
            email = email,
            password = password
        ).map { it.authenticateUser }.getOrElse { return Result.failure(it) }

        userRepository.setAuthenticationInfo(
            id = user.id,
            token = user.token,
            email = email
        )

        return userRepository.getUserInfo()
    }

    override suspend fun authenticateWithFacebook(
        facebookAuthInfo: FacebookAuthInfo,
        appLanguage: AppLanguage
    ): Result<UserInfoWithIsNewUser> {
        val user = authenticationNetworkSource.signInWithFacebook(
            accessToken = facebookAuthInfo.accessToken,
            appLanguage = appLanguage
        ).map { it.facebookAuthenticateUser }.getOrElse { return Result.failure(it) }

        // The Facebook flow uses a separate setter that stores the whole FacebookAuthInfo
        // alongside the new token, instead of an email.
        userRepository.setFacebookAuthenticationInfo(
            id = user.id,
            newToken = user.token,
            facebookAuthInfo = facebookAuthInfo
        )

        return userRepository.getUserInfo().map {
            UserInfoWithIsNewUser(
                userInfo = it,
                isNewUser = user.isNewUser.orTrue()
            )
        }
    }

    override suspend fun sendPasswordResetCode(email: String): Result<Unit> {
        return authenticationNetworkSource.sendPasswordResetCode(email).mapToUnitResult()
    }

    override suspend fun resetPasswordWith(token: String, newPassword: String): Result<UserInfo> {
        // There are two distinct failures: a network error is passed through, while a successful
        // reply with a null resetPassword becomes an UnknownError.
        val user = authenticationNetworkSource.sendPasswordResetRequest(
            token = token,
            newPassword = newPassword
        ).getOrElse { return Result.failure(it) }.resetPassword ?: return Result.failure(
            UnknownError("net.jalmelin.Network.Errors.NullData")
        )

        // Unlike sign-in, the email comes from the server reply, since this flow receives only a
        // reset token.
        userRepository.setAuthenticationInfo(
            id = user.id,
            token = user.token,
            email = user.email
        )

        return userRepository.getUserInfo()
    }
}
