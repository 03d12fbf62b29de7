/*
 * Bundles a user with a token and subscription state; the id, email and name getters read through
 * to the wrapped User, so they always match it.
 */
package net.jalmelin.kitupapp.domain.models.user

data class UserInfo(
    val user: User,
    val token: String,
    val subscriptionInfo: SubscriptionInfo
) {
    val id: String
        get() = user.id
    val email: String
        get() = user.email
    val name: String
        get() = user.name
    val lastName: String
        get() = user.lastName

    companion object {
        fun empty() = UserInfo(
            user = User.empty(),
            token = "",
            subscriptionInfo = SubscriptionInfo.noSub()
        )
    }
}
