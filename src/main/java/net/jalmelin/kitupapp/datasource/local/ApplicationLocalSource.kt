/*
 * Declares suspend operations for app-level local settings: open count, saved language, and
 * whether the notification permission request was seen.
 */
package net.jalmelin.kitupapp.datasource.local

import net.jalmelin.kitupapp.domain.models.app.AppLanguage

interface ApplicationLocalSource {
    /**
     * Returns a plain nullable Int, while every other member here wraps its answer in a Result.
     */
    suspend fun getOpenAppCount(): Int?
    suspend fun getSavedLanguage(): Result<AppLanguage>
    suspend fun saveLanguage(language: AppLanguage): Result<Unit>
    suspend fun incrementOrInitOpenAppCount(): Result<Unit>
    suspend fun isAnyLanguageSaved(): Result<Boolean>
    suspend fun hasSeenNotificationPermissionRequest(): Result<Boolean>
    suspend fun setNotificationPermissionRequestAsSeen(): Result<Boolean>
}
