/*
 * Declares user account operations: reading user info, storing credentials from plain or Facebook
 * sign-in, fetching subscription info, logging out and deleting the account.
 */
package net.jalmelin.kitupapp.datasource.repository.user

import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfo

interface UserRepository {
    suspend fun getUserInfo(): Result<UserInfo>
    suspend fun logOutUser(): Result<Unit>
    suspend fun setAuthenticationInfo(id: String, token: String, email: String)
    suspend fun setFacebookAuthenticationInfo(
        id: String,
        newToken: String,
        facebookAuthInfo: FacebookAuthInfo
    )
    /**
     * Every parameter defaults to null, so callers can name only the fields they supply.
     */
    suspend fun setUserInfo(id: String? = null, token: String? = null, email: String? = null, subInfo: SubscriptionInfo? = null)
    suspend fun fetchSubscriptionInfo()
    suspend fun deleteAccount(): Boolean
}
