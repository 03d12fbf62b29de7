/*
 * Turns the Play Core update check into a suspend call that returns true only when Play reports an
 * update as available. Debug builds skip the check and get false. In other builds, success,
 * failure and cancellation of the info task each resume the coroutine.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import net.jalmelin.kitupapp.utils.isDebug

class InAppUpdateUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        if (!isDebug()) {
            checkAppUpdatesAndContinueByResult(cancellableContinuation)
        } else {
            cancellableContinuation.resume(false)
        }
    }

    private fun checkAppUpdatesAndContinueByResult(cancellableContinuation: CancellableContinuation<Boolean>) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The task completes only once, so just one of these listeners runs and the continuation
        // is resumed a single time; a second resume would throw.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            cancellableContinuation.resume(updateAvailable)
        }.addOnFailureListener {
            cancellableContinuation.resume(false)
        }.addOnCanceledListener {
            cancellableContinuation.resume(false)
        }
    }
}
