/*
 * Exposes the user token and application language; either getter may return null.
 */
package net.jalmelin.kitupapp.datasource.local.memory

interface HeaderInfoProvider {
    fun getUserToken(): String?
    fun getApplicationLanguage(): String?
}
