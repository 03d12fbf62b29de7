/*
 * Declares the in-memory session store: get, set and delete for each user field, the language and
 * the subscription info, plus untyped get, set and delete by key and an open-app counter. It
 * extends HeaderInfoProvider, which supplies the token and language getters, so any implementation
 * can also serve as a header source.
 */
package net.jalmelin.kitupapp.datasource.local.memory

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo

interface MemoryLocalSource : HeaderInfoProvider {
    fun getOpenAppCount(): Int?
    fun setOpenAppCount(count: Int)

    fun setUserToken(token: String)
    fun deleteUserToken()

    fun getUserId(): String?
    fun setUserId(id: String)
    fun deleteUserId()

    fun getUserEmail(): String?
    fun setUserEmail(email: String)
    fun deleteEmail()

    fun getUserName(): String?
    fun setUserName(name: String)
    fun deleteUserName()

    fun getUserLastName(): String?
    fun setUserLastName(lastName: String)
    fun deleteUserLastName()

    fun getSubscriptionInfo(): SubscriptionInfo?
    fun setSubscriptionInfo(subscriptionInfo: SubscriptionInfo?)
    fun deleteSubscriptionInfo()

    fun setApplicationLanguage(language: String)
    fun deleteApplicationLanguage()

    fun <T> get(key: String): T?
    fun <T> set(key: String, value: T)
    fun delete(key: String)
}
