/*
 * Read-only property forms of HeaderInfoProvider's two getters, for callers that need only header
 * values.
 */
@file:JvmName("UserTokenProviderKt")

package net.jalmelin.kitupapp.datasource.local.memory

val HeaderInfoProvider.userToken: String?
    get() = getUserToken()

val HeaderInfoProvider.appLanguage: String?
    get() = getApplicationLanguage()
