package net.jalmelin.kitupapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.domain.models.book.DownloadingFile

/**
 * Downloads the file at the "url" extra into the "filePath" extra as a foreground service, and
 * reports the progress to the clients bound through [DownloadBinder].
 */
@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {

    @Inject
    lateinit var serviceScope: CoroutineScope

    private val _progress = MutableSharedFlow<DownloadingFile>(1, 1)
    val progress: Flow<DownloadingFile> = _progress

    private var job: Job? = null

    inner class DownloadBinder : Binder() {
        val service: DownloadService
            get() = this@DownloadService
    }

    override fun onBind(intent: Intent): IBinder = DownloadBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url") ?: return START_NOT_STICKY
        val file = File(intent.getStringExtra("filePath") ?: return START_NOT_STICKY)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(intent.getStringExtra("title"))
            .setProgress(100, 0, true)
            .build()
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        startForeground(NOTIFICATION_ID, notification)
        job?.cancel()
        job = serviceScope.launch {
            _progress.emit(download(url, file))
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private suspend fun download(url: String, file: File): DownloadingFile = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection()
            val length = connection.contentLengthLong
            var read = 0L
            var reported = -1
            connection.getInputStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        val percent = if (length > 0) (read * 99 / length).toInt() else 0
                        if (percent != reported) {
                            reported = percent
                            _progress.emit(DownloadingFile.progress(file, percent))
                        }
                    }
                }
            }
            DownloadingFile.completed(file)
        } catch (e: Exception) {
            file.delete()
            DownloadingFile.failed(file, e)
        }
    }

    private companion object {
        const val CHANNEL_ID = "download"
        const val NOTIFICATION_ID = 1
    }
}
