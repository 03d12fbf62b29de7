/*
 * Implements the app settings repository by handing each call straight to one
 * ApplicationLocalSource. It adds no caching, checks or mapping, so every value and failure comes
 * from that source unchanged.
 */
package net.jalmelin.kitupapp.datasource.repository.application

import net.jalmelin.kitupapp.datasource.local.ApplicationLocalSource
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

class AppRepositoryImpl(
    private val applicationLocalSource: ApplicationLocalSource
) : AppRepository {
    override suspend fun getApplicationLanguage(): Result<AppLanguage> =
        applicationLocalSource.getSavedLanguage()

    override suspend fun setApplicationLanguage(language: AppLanguage): Result<Unit> =
        applicationLocalSource.saveLanguage(language)

    override suspend fun isApplicationLanguageSet(): Result<Boolean> =
        applicationLocalSource.isAnyLanguageSaved()

    /**
     * The Boolean inside the Result is the source's own value; this layer gives it no extra
     * meaning.
     */
    override suspend fun setNotificationPermissionRequestAsSeen(): Result<Boolean> =
        applicationLocalSource.setNotificationPermissionRequestAsSeen()

    override suspend fun hasSeenNotificationPermissionRequest(): Result<Boolean> =
        applicationLocalSource.hasSeenNotificationPermissionRequest()

    /**
     * A null count from the source is passed on as is, not turned into zero or a failure.
     */
    override suspend fun getOpenAppCount(): Int? =
        applicationLocalSource.getOpenAppCount()

    /**
     * Starting or raising the count is left entirely to the source; this method runs no check
     * before calling it.
     */
    override suspend fun incrementOpenAppCount(): Result<Unit> =
        applicationLocalSource.incrementOrInitOpenAppCount()
}
