package net.jalmelin.kitupapp.domain.usecase.application

import javax.inject.Inject

import net.jalmelin.kitupapp.datasource.repository.application.AppRepository

/*
This class tracks whether the notification permission request has already been shown
*/
class NotificationRequestUseCase @Inject constructor(
    private val appRepository: AppRepository
) {
    /**
     * The Result carries any storage failure, so callers should not assume the flag was saved.
     */
    suspend fun setAsSeen(): Result<Boolean> {
        return appRepository.setNotificationPermissionRequestAsSeen()
    }

    suspend fun hasSeenBefore() = appRepository.hasSeenNotificationPermissionRequest()
}
