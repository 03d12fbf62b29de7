/*
 * Declares suspend functions for app-wide settings: the chosen language, whether the notification
 * permission request was seen, and a count of app opens.
 */
package net.jalmelin.kitupapp.datasource.repository.application

import net.jalmelin.kitupapp.domain.models.app.AppLanguage

interface AppRepository {
    suspend fun getApplicationLanguage(): Result<AppLanguage>
    suspend fun setApplicationLanguage(language: AppLanguage): Result<Unit>
    suspend fun isApplicationLanguageSet(): Result<Boolean>

    suspend fun setNotificationPermissionRequestAsSeen(): Result<Boolean>
    suspend fun hasSeenNotificationPermissionRequest(): Result<Boolean>

    /**
     * Unlike its neighbours, this returns a nullable Int rather than a Result, so callers must
     * handle null themselves.
     */
    suspend fun getOpenAppCount(): Int?
    suspend fun incrementOpenAppCount(): Result<Unit>
}
