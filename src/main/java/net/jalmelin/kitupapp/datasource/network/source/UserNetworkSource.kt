/*
 * Declares account deletion, which returns a plain Boolean, and subscription lookup, which returns
 * Result-wrapped query data.
 */
package net.jalmelin.kitupapp.datasource.network.source

import net.jalmelin.kitupapp.LoggedInUserQuery

interface UserNetworkSource {

    suspend fun deleteUserAccount(): Boolean

    suspend fun getSubscriptionInfo(): Result<LoggedInUserQuery.Data>

}
