package net.jalmelin.kitupapp.domain.models.user

/**
 * Pairs user info with a new-user flag; empty() sets the flag to false.
 */
data class UserInfoWithIsNewUser(val userInfo: UserInfo, val isNewUser: Boolean) {
    companion object {
        fun empty() = UserInfoWithIsNewUser(userInfo = UserInfo.empty(), isNewUser = false)
    }
}
