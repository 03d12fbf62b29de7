/*
 * Downloads a book file into app storage through DownloadService and exposes its progress as a
 * flow. An existing file is reported complete unless overriding is requested. Otherwise the
 * running service is stopped and a new one is started with the url, path and title extras. A fresh
 * binding then forwards the service's progress into one shared flow. Every call returns that same
 * flow, so collectors see events from whichever download is current.
 */
package net.jalmelin.kitupapp.domain.usecase.book.saveBook

import android.app.Service.STOP_FOREGROUND_REMOVE
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.app.Downloadable
import net.jalmelin.kitupapp.domain.models.app.FileType
import net.jalmelin.kitupapp.domain.models.book.DownloadingFile
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.extentions.doesNotExist
import net.jalmelin.kitupapp.service.DownloadService

class ForegroundServiceDownloadUseCase(
    private val context: Context,
    private val scope: CoroutineScope,
    private var getApplicationLanguageUseCase: GetApplicationLanguageUseCase
) {
    private lateinit var serviceConnection: ServiceConnection
    private var service: DownloadService? = null
    private var emitJob: Job? = null
    /**
     * Replays the last event to new collectors and buffers one more, so a result emitted before
     * collection starts is not lost.
     */
    internal val downloadingFileFlow = MutableSharedFlow<DownloadingFile>(1, 1)

    fun download(downloadable: Downloadable, overrideExisting: Boolean): Flow<DownloadingFile> =
        download(getApplicationLanguageUseCase.getCurrentLanguage(), downloadable, overrideExisting)

    fun download(
        language: AppLanguage,
        downloadable: Downloadable,
        overrideExisting: Boolean
    ): Flow<DownloadingFile> {
        (File(getDownloadFilePath(language, downloadable.id, downloadable.fileType)))
            .apply {
                // A missing file or an override starts a new download; otherwise the existing file
                // is emitted as completed and the service is left alone.
                when {
                    doesNotExist() -> start(language, downloadable)
                    overrideExisting -> start(language, downloadable)
                    else -> scope.launch {
                        downloadingFileFlow.emit(DownloadingFile.completed(this@apply))
                    }
                }
            }

        return downloadingFileFlow
    }

    private fun start(
        language: AppLanguage,
        downloadable: Downloadable
    ) {
        // On the first call service is null and both calls are skipped.
        service?.stopForeground(STOP_FOREGROUND_REMOVE)
        service?.stopSelf()

        val downloadFilePath = getDownloadFilePath(
            language,
            downloadable.id,
            downloadable.fileType
        )

        (Intent(context, DownloadService::class.java)).apply {
            putExtra("url", downloadable.url)
            putExtra("filePath", downloadFilePath)
            putExtra("title", downloadable.title)
            context.startService(this)
        }

        subscribeToProgress()
    }

    private fun getDownloadFilePath(
        language: AppLanguage,
        fileName: String,
        fileType: FileType
    ): String {
        // Creating the language directory up front lets the service write the file directly; for
        // example, id 42 with extension pdf gives <filesDir>/<language>/42.pdf.
        File("${context.filesDir?.absolutePath}/${language}/").mkdirs()
        return "${context.filesDir?.absolutePath}/${language}/$fileName.${fileType.extension}"
    }

    private fun subscribeToProgress() {
        // The lateinit connection does not exist before the first download; later calls cancel the
        // old forwarding job and unbind, so only one binding forwards progress.
        if (::serviceConnection.isInitialized) {
            emitJob?.cancel()
            context.unbindService(serviceConnection)
        }
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder of any other type is ignored, and no progress is forwarded.
                val binder = (service as? DownloadService.DownloadBinder) ?: return
                val downloadService = binder.service
                this@ForegroundServiceDownloadUseCase.service = downloadService

                emitJob = scope.launch {
                    downloadingFileFlow.emitAll(downloadService.progress)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Stops forwarding when the service drops; the stored service reference is kept.
                emitJob?.cancel()
            }
        }.also {
            context.bindService(
                Intent(context, DownloadService::class.java),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }
}
