package net.jalmelin.kitupapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase
import timber.log.Timber

/**
 * Receives the push messages and shows each as a notification that opens the app, but only to a
 * signed-in user.
 */
@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    @Inject
    lateinit var serviceScope: CoroutineScope

    @Inject
    lateinit var getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase

    override fun onNewToken(token: String) {
        Timber.d("New FCM token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"] ?: return
        val body = message.notification?.body ?: message.data["body"]
        serviceScope.launch {
            if (getIsUserAuthenticatedUseCase.isUserAuthenticated().getOrDefault(false)) {
                showNotification(title, body)
            }
        }
    }

    private fun showNotification(title: String, body: String?) {
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val openApp = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "notifications"
    }
}
