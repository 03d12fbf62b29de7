/*
 * Declares the suspend contract for the stored user: writing its fields, reading it back, and
 * clearing it.
 */
package net.jalmelin.kitupapp.datasource.local

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfo

interface UserLocalSource {
    /**
     * Every parameter defaults to null, so callers name only the fields they pass.
     */
    suspend fun setUserInfo(
        id: String? = null,
        token: String? = null,
        email: String? = null,
        name: String? = null,
        lastName: String? = null,
        subscriptionInfo: SubscriptionInfo? = null,
    )

    suspend fun setUserInfo(data: UserInfo)

    /**
     * The nullable UserInfo inside Result allows a successful read that finds no user.
     */
    suspend fun getUserInfo(): Result<UserInfo?>

    suspend fun cleanUserData(): Result<Unit>
}
