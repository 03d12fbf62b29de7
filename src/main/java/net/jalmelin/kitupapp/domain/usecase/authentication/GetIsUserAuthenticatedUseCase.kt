/*
 * Reports whether the user is authenticated by checking the token on the user info that is
 * fetched.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank

class GetIsUserAuthenticatedUseCase(private val getUserInfoUseCase: GetUserInfoUseCase) {
    suspend fun isUserAuthenticated(): Result<Boolean> =
        getUserInfoUseCase().map {
            // A failure from getUserInfoUseCase passes through map unchanged; only a success is
            // turned into a token check.
            return@map it.token.isNotNullOrEmptyOrBlank()
        }
}
