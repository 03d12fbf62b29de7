/*
 * Wraps MemoryLocalSource methods as nullable Kotlin properties. Assigning null to a string
 * property stores an empty string through orEmpty instead of deleting it, so a later read returns
 * an empty string rather than null. subscriptionInfo and localizedBookAudios pass null straight to
 * their setters.
 */
@file:JvmName("MemoryLocalSourceKt")

package net.jalmelin.kitupapp.datasource.local.memory

import net.jalmelin.kitupapp.datasource.local.LocalizedBookAudio
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.extentions.orZero

/**
 * Key under which localizedBookAudios is stored through the generic get and set.
 */
const val BOOKS_AUDIO_KEY = "BOOKS_AUDIO_KEY"

/**
 * For MemoryLocalSource receivers this read-write property takes precedence over the read-only
 * HeaderInfoProvider.userToken, because Kotlin picks the more specific receiver type.
 */
var MemoryLocalSource.userToken: String?
    get() = getUserToken()
    set(value) = setUserToken(value.orEmpty())

var MemoryLocalSource.userEmail: String?
    get() = getUserEmail()
    set(value) = setUserEmail(value.orEmpty())

var MemoryLocalSource.userName: String?
    get() = getUserName()
    set(value) = setUserName(value.orEmpty())

var MemoryLocalSource.userLastName: String?
    get() = getUserLastName()
    set(value) = setUserLastName(value.orEmpty())

var MemoryLocalSource.userId: String?
    get() = getUserId()
    set(value) = setUserId(value.orEmpty())

var MemoryLocalSource.subscriptionInfo: SubscriptionInfo?
    get() = getSubscriptionInfo()
    set(value) = setSubscriptionInfo(value)

var MemoryLocalSource.applicationLanguage: String?
    get() = getApplicationLanguage()
    set(value) = setApplicationLanguage(value.orEmpty())

/**
 * Assigning null removes the stored list.
 */
var MemoryLocalSource.localizedBookAudios: List<LocalizedBookAudio>?
    get() = get(BOOKS_AUDIO_KEY)
    set(value) = set(BOOKS_AUDIO_KEY, value)

var MemoryLocalSource.openAppCount: Int?
    get() = getOpenAppCount()
    set(value) = setOpenAppCount(value.orZero())
