package net.jalmelin.kitupapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase

/**
 * Shows each received push message as a notification that opens the app, while a user is signed in.
 */
@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    @Inject
    lateinit var serviceScope: CoroutineScope

    @Inject
    lateinit var getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"] ?: return
        val body = message.notification?.body ?: message.data["body"]
        serviceScope.launch {
            if (getIsUserAuthenticatedUseCase.isUserAuthenticated().getOrDefault(false)) notify(title, body)
        }
    }

    private fun notify(title: String, body: String?) {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "notifications"
    }
}
