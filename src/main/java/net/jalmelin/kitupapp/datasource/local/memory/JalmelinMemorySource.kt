/*
 * Keeps session data in process memory (user token, id, email, names, language, subscription info
 * and an open-app counter), so all of it is gone when the process ends. Strings live in one map,
 * the counter in an int map, and subscription info and any generic key share a map of Any. Because
 * of that sharing, the generic get, set and delete reach the same entries as the subscription
 * accessors. The string setters lock on the object, while the getters, deletes, the counter and
 * the generic set do not.
 */
package net.jalmelin.kitupapp.datasource.local.memory

import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo

object JalmelinMemorySource : MemoryLocalSource {
    private const val USER_TOKEN = "USER_TOKEN"
    private const val USER_ID = "USER_ID"
    private const val USER_EMAIL = "USER_EMAIL"
    private const val USER_NAME = "USER_NAME"
    private const val USER_LAST_NAME = "USER_LAST_NAME"
    private const val SUBSCRIPTION_INFO_KEY = "SUBSCRIPTION_INFO"
    private const val APP_LANG = "APP_LANG"
    private const val OPEN_APP_COUNT_KEY = "OPEN_APP_COUNT_KEY"


    /**
     * Keyed by the constants above; each string accessor reads or writes exactly one entry.
     */
    private val dataString = hashMapOf<String, String>()
    private val dataBoolean = hashMapOf<String, Boolean>()
    private val dataInt = hashMapOf<String, Int>()
    /**
     * A caller that passes the subscription key to the generic get, set or delete reaches the same
     * entry as the subscription accessors.
     */
    private val dataAny = hashMapOf<String, Any>()

    override fun getUserToken(): String? {
        return dataString[USER_TOKEN]
    }

    /**
     * Replaces any previous token; the lock is held only for this single map write.
     */
    override fun setUserToken(token: String) = synchronized(this) {
        dataString[USER_TOKEN] = token
    }

    /**
     * Removing a key that is absent changes nothing, so calling this twice leaves the same state.
     */
    override fun deleteUserToken() {
        if (dataString.containsKey(USER_TOKEN)) {
            dataString.remove(USER_TOKEN)
        }
    }

    override fun getUserId(): String? {
        return dataString[USER_ID]
    }

    override fun setUserId(id: String) = synchronized(this) {
        dataString[USER_ID] = id
    }

    override fun deleteUserId() {
        if (dataString.containsKey(USER_ID)) {
            dataString.remove(USER_ID)
        }
    }

    override fun getUserEmail(): String? {
        return dataString[USER_EMAIL]
    }

    override fun setUserEmail(email: String) = synchronized(this) {
        dataString[USER_EMAIL] = email
    }

    override fun deleteEmail() {
        if (dataString.containsKey(USER_EMAIL)) {
            dataString.remove(USER_EMAIL)
        }
    }

    override fun getUserName(): String? {
        return dataString[USER_NAME]
    }

    override fun setUserName(name: String) = synchronized(this) {
        dataString[USER_NAME] = name
    }

    override fun deleteUserName() {
        if (dataString.containsKey(USER_NAME)) {
            dataString.remove(USER_NAME)
        }
    }

    override fun getUserLastName(): String? {
        return dataString[USER_LAST_NAME]
    }

    override fun setUserLastName(lastName: String) = synchronized(this) {
        dataString[USER_LAST_NAME] = lastName
    }

    override fun deleteUserLastName() {
        if (dataString.containsKey(USER_LAST_NAME)) {
            dataString.remove(USER_LAST_NAME)
        }
    }

    /**
     * Reads through the generic get, so it returns whatever is stored under the key, cast to
     * SubscriptionInfo.
     */
    override fun getSubscriptionInfo(): SubscriptionInfo? {
        return get(SUBSCRIPTION_INFO_KEY)
    }

    override fun setSubscriptionInfo(subscriptionInfo: SubscriptionInfo?) {
        set(SUBSCRIPTION_INFO_KEY, subscriptionInfo)
    }

    override fun deleteSubscriptionInfo() {
        if (dataAny.containsKey(SUBSCRIPTION_INFO_KEY)) {
            dataAny.remove(SUBSCRIPTION_INFO_KEY)
        }
    }

    override fun getApplicationLanguage(): String? {
        return dataString[APP_LANG]
    }

    override fun setApplicationLanguage(language: String) = synchronized(this) {
        dataString[APP_LANG] = language
    }

    override fun deleteApplicationLanguage() {
        if (dataString.containsKey(APP_LANG)) {
            dataString.remove(APP_LANG)
        }
    }

    /**
     * Because T is erased, the as? cast cannot check the type. A value of the wrong type is
     * returned anyway and fails later where the caller uses it; only a missing key gives null.
     */
    override fun <T> get(key: String): T? {
        return dataAny[key] as? T
    }

    /**
     * A null value removes the key, so setSubscriptionInfo(null) clears the stored value, the same
     * as deleteSubscriptionInfo or delete.
     */
    override fun <T> set(key: String, value: T) {
        if (value == null) {
            dataAny.remove(key)
        } else {
            dataAny[key] = value
        }
    }

    override fun delete(key: String) {
        if (dataAny.containsKey(key)) {
            dataAny.remove(key)
        }
    }

    /**
     * Returns null until setOpenAppCount is first called; this object never increments the value
     * itself.
     */
    override fun getOpenAppCount(): Int? {
        return dataInt[OPEN_APP_COUNT_KEY]
    }

    override fun setOpenAppCount(count: Int) {
        dataInt[OPEN_APP_COUNT_KEY] = count
    }

}
