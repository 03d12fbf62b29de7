package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform

/**
 * The reads and edits that JalmelinDataStore names, each handed on to its flow or edit class.
 * A null string is stored as "", which the readers take as "not set".
 */
val Flow<Preferences>.userIdFlow: Flow<String> get() = UserIdMapFlow(this)
val Flow<Preferences>.userEmailFlow: Flow<String> get() = UserEmailMapFlow(this)
val Flow<Preferences>.userNameFlow: Flow<String> get() = UserNameMapFlow(this)
val Flow<Preferences>.userLastNameFlow: Flow<String> get() = UserLastNameMapFlow(this)
val Flow<Preferences>.userAuthTokenFlow: Flow<String> get() = UserAuthTokenFlow(this)
val Flow<Preferences>.userLoggedInFlow: Flow<Boolean> get() = UserLoggedInMapFlow(this)
val Flow<Preferences>.userIsPremiumFlow: Flow<Boolean> get() = UserIsPremiumMapFlow(this)
val Flow<Preferences>.userPremiumExpiryDateFlow: Flow<String?> get() = UserPremiumExpiryDateFlow(this)
val Flow<Preferences>.purchasePlatformFlow: Flow<SubscriptionPlatform?> get() = PurchasePlatformFlow(this)
val Flow<Preferences>.applicationLanguageFlow: Flow<String> get() = ApplicationLanguageFlow(this)
val Flow<Preferences>.notificationPermissionSeenStateFlow: Flow<Boolean>
    get() = NotificationPermissionSeenStateFlow(this)
val Flow<Preferences>.openAppCountFlow: Flow<Int?> get() = OpenAppCountFlow(this)

suspend fun MutablePreferences.setUserIdIn(userId: String?) = SetUserIdEdit(userId.orEmpty())(this)
suspend fun MutablePreferences.setUserEmailIn(email: String?) = SetUserEmailEdit(email.orEmpty())(this)
fun MutablePreferences.setUserNameIn(name: String?) = setUserName(name.orEmpty())
suspend fun MutablePreferences.setUserLastNameIn(lastName: String?) = SetUserLastNameEdit(lastName.orEmpty())(this)
suspend fun MutablePreferences.setUserAuthTokenIn(token: String?) = SetUserAuthTokenEdit(token.orEmpty())(this)
fun MutablePreferences.setUserLoggedInIn(isLoggedIn: Boolean) = setUserLoggedIn(isLoggedIn)
suspend fun MutablePreferences.setUserIsPremiumIn(isPremium: Boolean) = SetUserIsPremiumEdit(isPremium)(this)
fun MutablePreferences.setUserPremiumExpiryDateIn(date: String?) = setUserPremiumExpiryDate(date)
suspend fun MutablePreferences.setPurchasePlatformIn(platform: SubscriptionPlatform?) =
    SetPurchasePlatformEdit(platform)(this)
suspend fun MutablePreferences.setApplicationLanguageIn(language: String?) =
    SetApplicationLanguageEdit(language.orEmpty())(this)
suspend fun MutablePreferences.setNotificationPermissionSeenStateIn(hasSeen: Boolean) =
    SetNotificationPermissionSeenStateEdit(hasSeen)(this)
suspend fun MutablePreferences.setOpenAppCountIn(count: Int) = SetOpenAppCountEdit(count)(this)
