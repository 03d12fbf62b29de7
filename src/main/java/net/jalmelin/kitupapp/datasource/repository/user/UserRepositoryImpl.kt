/*
 * Keeps the signed-in user's identity and subscription state in a local store and refreshes the
 * subscription from the network. Both sign-in paths save id, token and email locally and then call
 * fetchSubscriptionInfo. On success, that call replaces the stored subscription with the server's
 * logged-in user data. On failure, it only checks whether the stored expiry date has passed.
 * Reading user info, logging out and deleting the account each pass straight through to the local
 * or network source.
 */
package net.jalmelin.kitupapp.datasource.repository.user

import java.util.Date

import kotlin.Result

import net.jalmelin.kitupapp.LoggedInUserQuery
import net.jalmelin.kitupapp.base.BaseRepository
import net.jalmelin.kitupapp.datasource.local.UserLocalSource
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.extentions.reduceToNotNull
import net.jalmelin.kitupapp.type.SubscriptionPlatform as ApolloSubscriptionPlatform
import net.jalmelin.kitupapp.utils.toDate

internal class UserRepositoryImpl(
    private val userNetworkSource: UserNetworkSource,
    private val userLocalSource: UserLocalSource,
) : BaseRepository(), UserRepository {
    override suspend fun getUserInfo(): Result<UserInfo> {
        return userLocalSource.getUserInfo().reduceToNotNull()
    }

    override suspend fun setUserInfo(
        id: String?,
        token: String?,
        email: String?,
        subInfo: SubscriptionInfo?,
    ) {
        userLocalSource.setUserInfo(
            id = id,
            token = token,
            email = email,
            subscriptionInfo = subInfo,
        )
    }

    override suspend fun setAuthenticationInfo(
        id: String,
        token: String,
        email: String,
    ) {
        userLocalSource.setUserInfo(
            id = id,
            token = token,
            email = email,
        )
        // The subscription refresh runs only after the credentials have been written locally.
        fetchSubscriptionInfo()
    }

    override suspend fun fetchSubscriptionInfo() {
        val subData = userNetworkSource.getSubscriptionInfo()
        if (subData.isSuccess) {
            val currentData = subData.getOrThrow().loggedInUser
            updateSubInfo(currentData)
        }
        // A Result is either a success or a failure, so exactly one of these two branches runs. A
        // failed request keeps the stored subscription unless it has already expired.
        if (subData.exceptionOrNull() != null) {
            validateLocalSubInfo()
        }
    }

    // Drops the locally stored subscription once its expiry date has passed.
    private suspend fun validateLocalSubInfo() {
        val currentUserInfo = userLocalSource.getUserInfo()
        val expireDate = currentUserInfo.getOrNull()?.subscriptionInfo?.expireDate
        // With no stored expiry date, for example after a non-premium update, the stored info is
        // left untouched.
        if (expireDate != null) {
            if (validateExpireDate(expireDate).not()) {
                val newSubInfo = SubscriptionInfo(false, null, null)
                userLocalSource.setUserInfo(
                    subscriptionInfo = newSubInfo,
                )
            }
        }
    }

    override suspend fun setFacebookAuthenticationInfo(
        id: String,
        newToken: String,
        facebookAuthInfo: FacebookAuthInfo,
    ) {
        val email = facebookAuthInfo.email
        val firstName = facebookAuthInfo.name
        val lastName = facebookAuthInfo.lastName
        // The arguments are positional, so their order must match setUserInfo's parameters: id,
        // token, email, first name, last name.
        userLocalSource.setUserInfo(id, newToken, email, firstName, lastName)
        fetchSubscriptionInfo()
    }

    override suspend fun deleteAccount(): Boolean {
        return userNetworkSource.deleteUserAccount()
    }

    /**
     * Returns true only when the string parses and lies strictly after now. An expiry of
     * yesterday, or an unparseable string, yields false, which makes validateLocalSubInfo clear
     * the subscription.
     */
    private fun validateExpireDate(iso8601DateString: String): Boolean {
        val expireDate = iso8601DateString.toDate()
        val currentDate = Date()
        return expireDate?.after(currentDate) ?: false
    }

    private suspend fun updateSubInfo(subData: LoggedInUserQuery.LoggedInUser) {
        val newSubInfo =
            if (subData.isPremium == true) {
                // A null platform, or any value not listed in toPlatform, maps to Adapty.
                val platform = subData.subscriptionPlatform.toPlatform()

                // The expiry date is stored as received. It is checked only later, when a network
                // fetch fails.
                val expireDate = subData.expiryDate
                SubscriptionInfo(true, expireDate, platform)
            } else {
                SubscriptionInfo(false, null, null)
            }
        userLocalSource.setUserInfo(
            subscriptionInfo = newSubInfo,
        )
    }

    override suspend fun logOutUser(): Result<Unit> {
        return userLocalSource.cleanUserData()
    }

    private fun ApolloSubscriptionPlatform?.toPlatform(): SubscriptionPlatform? {
        return when (this) {
            ApolloSubscriptionPlatform.APP_STORE -> SubscriptionPlatform.AppStore
            ApolloSubscriptionPlatform.STRIPE -> SubscriptionPlatform.Stripe
            ApolloSubscriptionPlatform.ADAPTY -> SubscriptionPlatform.Adapty
            ApolloSubscriptionPlatform.PLAY_STORE -> SubscriptionPlatform.PlayStore
            else -> SubscriptionPlatform.Adapty
        }
    }
}
