package net.jalmelin.kitupapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.domain.models.book.DownloadingFile

/**
 * Downloads the extra "url" to the extra "filePath" in the foreground, showing "title" in its
 * notification, and reports the progress to the bound ForegroundServiceDownloadUseCase.
 */
@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {

    @Inject
    lateinit var serviceScope: CoroutineScope

    private val _progress = MutableSharedFlow<DownloadingFile>(replay = 1)
    val progress: SharedFlow<DownloadingFile> = _progress.asSharedFlow()

    private var downloadJob: Job? = null

    inner class DownloadBinder : Binder() {
        val service: DownloadService
            get() = this@DownloadService
    }

    override fun onBind(intent: Intent?): IBinder = DownloadBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url")
        val filePath = intent?.getStringExtra("filePath")
        if (url == null || filePath == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val title = intent.getStringExtra("title").orEmpty()
        startForeground(NOTIFICATION_ID, notification(title, 0))

        downloadJob?.cancel()
        downloadJob = serviceScope.launch {
            download(url, File(filePath), title)
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /**
     * Writes to a part file first, so an interrupted download never looks like a complete one.
     */
    private suspend fun download(url: String, file: File, title: String) {
        val partFile = File(file.path + ".part")
        try {
            _progress.emit(DownloadingFile.progress(file, 0))
            withContext(Dispatchers.IO) {
                val connection = URL(url).openConnection()
                val length = connection.contentLengthLong
                connection.getInputStream().use { input ->
                    partFile.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var written = 0L
                        var lastPercent = 0
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            written += count
                            val percent = if (length > 0) (written * 100 / length).toInt() else 0
                            if (percent in (lastPercent + 1)..99) {
                                lastPercent = percent
                                _progress.emit(DownloadingFile.progress(file, percent))
                                notificationManager().notify(NOTIFICATION_ID, notification(title, percent))
                            }
                        }
                    }
                }
                if (!partFile.renameTo(file)) throw IllegalStateException("Cannot write $file")
            }
            _progress.emit(DownloadingFile.completed(file))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            partFile.delete()
            _progress.emit(DownloadingFile.failed(file, e))
        }
    }

    private fun notificationManager() = getSystemService(NotificationManager::class.java)

    private fun notification(title: String, percent: Int) = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent, false)
            .build()
    }

    private companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "downloads"
        const val BUFFER_SIZE = 8192
    }
}
