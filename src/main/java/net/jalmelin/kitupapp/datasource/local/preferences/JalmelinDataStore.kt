/*
 * Wraps a Preferences DataStore that holds the signed-in user's details, premium state, language,
 * notification and app-open settings. Each value is read through a getter that passes the store's
 * data through getSafeData and then through a matching extension property on the preferences. Each
 * value is written through a setter that calls edit with a matching extension function and reports
 * the outcome as a Result. All reads and writes share the injected store, so a write shows up in
 * the flows that are already being collected.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import timber.log.Timber

/**
 * The store passed in is the only state, and every member reads or writes through it.
 */
class JalmelinDataStore(
    private val dataStore: DataStore<Preferences>,
) {
    private val log = Timber.tag("JalmelinDataStore")

    // Read errors are logged and replaced by empty preferences instead of failing the flow.
    private fun getSafeData(dataStore: DataStore<Preferences>): Flow<Preferences> =
        dataStore.data
            .catch {
                // The catch step only receives exceptions thrown upstream by dataStore.data. After
                // the empty preferences are emitted, the flow completes, so collectors get no
                // later changes and each value is then read from empty preferences.
                log.e("Error reading preferences data store: $it")
                emit(emptyPreferences())
            }

    /**
     * Each access to a getter like this one builds a new flow with its own catch step, so
     * collectors should keep the instance they get.
     */
    val userId: Flow<String>
        get() = getSafeData(dataStore).userIdFlow

    /**
     * For example, if the write throws, the caller gets Result.failure holding that exception
     * instead of having it propagate.
     */
    suspend fun setUserId(userId: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserIdIn(userId) } }

    val userEmail: Flow<String>
        get() = getSafeData(dataStore).userEmailFlow

    suspend fun setUserEmail(email: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserEmailIn(email) } }

    val userName: Flow<String>
        get() = getSafeData(dataStore).userNameFlow

    suspend fun setUserName(name: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserNameIn(name) } }

    val userLastName: Flow<String>
        get() = getSafeData(dataStore).userLastNameFlow

    suspend fun setUserLastName(lastName: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserLastNameIn(lastName) } }

    val userAuthToken: Flow<String>
        get() = getSafeData(dataStore).userAuthTokenFlow

    suspend fun setUserAuthToken(token: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserAuthTokenIn(token) } }

    val userLoggedIn: Flow<Boolean?>
        get() = getSafeData(dataStore).userLoggedInFlow

    suspend fun setUserLoggedIn(isLoggedIn: Boolean): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserLoggedInIn(isLoggedIn) } }

    val userIsPremium: Flow<Boolean>
        get() = getSafeData(dataStore).userIsPremiumFlow

    suspend fun setUserIsPremium(isPremium: Boolean): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserIsPremiumIn(isPremium) } }

    val userPremiumExpiryDate: Flow<String?>
        get() = getSafeData(dataStore).userPremiumExpiryDateFlow

    suspend fun setUserPremiumExpiryDate(premiumExpireDate: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setUserPremiumExpiryDateIn(premiumExpireDate) } }

    val purchasePlatform: Flow<SubscriptionPlatform?>
        get() = getSafeData(dataStore).purchasePlatformFlow

    suspend fun setPurchasePlatform(platform: SubscriptionPlatform?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setPurchasePlatformIn(platform) } }

    val applicationLanguage: Flow<String?>
        get() = getSafeData(dataStore).applicationLanguageFlow

    suspend fun setApplicationLanguage(language: String?): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setApplicationLanguageIn(language) } }

    val notificationPermissionSeenState: Flow<Boolean>
        get() = getSafeData(dataStore).notificationPermissionSeenStateFlow

    suspend fun setNotificationPermissionSeenState(hasSeen: Boolean): Result<Unit> =
        runSafeSetOperation {
            dataStore.edit {
                it.setNotificationPermissionSeenStateIn(hasSeen)
            }
        }

    // Wraps any failure of the write into a failed Result.
    private suspend fun runSafeSetOperation(block: suspend () -> Unit): Result<Unit> =
        runCatching { block() }

    /**
     * Unlike the setters, this call is not wrapped in runSafeSetOperation, so a failed write
     * throws to the caller. It removes every key in this store at once.
     */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /**
     * As with the other getters, a read error leaves this flow reading from empty preferences.
     */
    val openAppCount: Flow<Int?>
        get() = getSafeData(dataStore).openAppCountFlow

    suspend fun setOpenAppCount(count: Int): Result<Unit> =
        runSafeSetOperation { dataStore.edit { it.setOpenAppCountIn(count) } }
}
